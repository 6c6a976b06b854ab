/*
 * Applies a sync response. It saves the response's statements through the local data source,
 * records the response time as the last update date and then forwards the response.
 */
package app.network.task;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.SyncResponse;

class SyncCallback extends BaseObserver<SyncResponse> {
    final AppRepository appContext;
    final BaseObserver callback;

    SyncCallback(AppRepository appContext, BaseObserver callback) {
        this.appContext = appContext;
        this.callback = callback;
    }

    @Override
    public void onNext(SyncResponse item) {
        // The query field holds statements separated by ";;"
        if (item.getQuery() != null)
            appContext.localDataSource.saveValues(item.getQuery().split(";;"));
        // A null query skips the save, but the last update date is still advanced.
        appContext.preferences.setLastUpdateDate(item.getTime());
        callback.onNext(item);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
