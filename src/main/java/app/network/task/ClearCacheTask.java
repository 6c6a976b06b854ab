package app.network.task;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

class ClearCacheTask extends Completable {
    final AppRepository appContext;

    ClearCacheTask(AppRepository appContext) {
        this.appContext = appContext;
    }

    @Override
    protected void subscribeActual(CompletableObserver e) {
        appContext.database.getEventDao().deleteAll();
    }
}
