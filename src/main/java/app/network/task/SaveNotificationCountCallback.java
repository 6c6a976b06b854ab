/*
 * After a preceding step emits an integer, converts the API notification count into its local
 * database form and inserts it, with the caller's callback observing the insert. Errors from the
 * preceding step go straight to the callback.
 */
package app.network.task;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.NotificationCount;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class SaveNotificationCountCallback extends BaseObserver<Integer> {
    final AppRepository appContext;
    final NotificationCount count;
    final EmptyCallback callback;

    SaveNotificationCountCallback(AppRepository appContext, NotificationCount count, EmptyCallback callback) {
        this.appContext = appContext;
        this.count = count;
        this.callback = callback;
    }

    @Override
    public void onNext(Integer integer) {
        // The fully qualified name is needed because the API type and the local type share the
        // simple name NotificationCount.
        appContext.subscribeCompletable(appContext.database.getNotificationCountDao().insert(new com.ralvoria.salam.framework.data.local.NotificationCount().fromApiResponse(count)), callback);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
