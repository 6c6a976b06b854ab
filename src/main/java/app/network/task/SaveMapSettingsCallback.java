/*
 * Waits for a preceding operation that emits an integer, ignores that value and inserts the map
 * settings through the map settings DAO, with the caller's callback observing the insert. An error
 * from the earlier operation reaches the callback directly.
 */
package app.network.task;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.data.local.MapSettings;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class SaveMapSettingsCallback extends BaseObserver<Integer> {
    final AppRepository appContext;
    final MapSettings settings;
    final EmptyCallback callback;

    SaveMapSettingsCallback(AppRepository appContext, MapSettings mapSettings, EmptyCallback callback) {
        this.appContext = appContext;
        this.settings = mapSettings;
        this.callback = callback;
    }

    @Override
    public void onNext(Integer integer) {
        appContext.subscribeCompletable(appContext.database.getMapSettingsDao().insertSettings(settings), callback);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
