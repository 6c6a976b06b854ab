/*
 * A Completable that, on subscription, deletes all offline analytics rows synchronously on the
 * subscribing thread and then reports completion or the thrown error.
 */
package app.network.task;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposables;

class ClearCacheTask extends Completable {
    final AppRepository appContext;

    ClearCacheTask(AppRepository appContext) {
        this.appContext = appContext;
    }

    @Override
    protected void subscribeActual(CompletableObserver e) {
        // The observer gets onSubscribe before any terminal event; the empty disposable means the
        // delete cannot be cancelled.
        e.onSubscribe(Disposables.empty());
        try {
            appContext.database.getOfflineAnalyticsDao().deleteAll();
        } catch (Throwable t) {
            e.onError(t);
            return;
        }
        e.onComplete();
    }
}
