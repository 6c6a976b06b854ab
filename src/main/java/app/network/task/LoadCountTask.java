/*
 * For each integer the upstream emits, starts a new subscription to the quote count and reports
 * the sum of the two values through CountCallback. For example, an upstream value of 5 with a
 * quote count of 12 reaches the callback as 17.
 */
package app.network.task;

import io.reactivex.subscribers.DisposableSubscriber;

class LoadCountTask extends DisposableSubscriber<Integer> {
    final AppRepository appContext;
    final DisposableSubscriber callback;
    private CountCallback countCallback;

    LoadCountTask(AppRepository appContext, DisposableSubscriber callback) {
        this.appContext = appContext;
        this.callback = callback;
    }

    @Override
    public void onNext(Integer integer) {
        int count = integer;
        // Disposing the previous count subscription stops an older query from emitting sums built
        // on a stale base value.
        if (countCallback != null) {
            countCallback.dispose();
        }
        countCallback = new CountCallback(this, count);
        appContext.subscribeFlowable(appContext.database.getQuoteDao().count(), countCallback);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }

    @Override
    public void onComplete() {
        callback.onComplete();
    }
}
