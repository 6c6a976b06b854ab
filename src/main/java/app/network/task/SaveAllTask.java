/*
 * Runs after an earlier database step. On completion it inserts the held list through the remote
 * prayer DAO and reports that insert to the callback; a failure of the earlier step goes straight
 * to the callback.
 */
package app.network.task;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import java.util.List;

class SaveAllTask extends EmptyCallback {
    final AppRepository appContext;
    final List list;
    final EmptyCallback callback;

    SaveAllTask(AppRepository appContext, List list, EmptyCallback callback) {
        this.appContext = appContext;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        appContext.subscribeCompletable(appContext.database.getRemotePrayerDao().insertAll(list), callback);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
