/*
 * Receives the quote count and forwards it to the parent's callback after adding the count
 * captured when this object was created. Errors and completion are forwarded unchanged.
 */
package app.network.task;

import io.reactivex.subscribers.DisposableSubscriber;

class CountCallback extends DisposableSubscriber<Integer> {
    final LoadCountTask parent;
    final int count;

    CountCallback(LoadCountTask parent, int count) {
        this.parent = parent;
        this.count = count;
    }

    @Override
    public void onNext(Integer integer) {
        // Adds the count loaded before this query
        parent.callback.onNext(integer + count);
    }

    @Override
    public void onError(Throwable t) {
        parent.callback.onError(t);
    }

    @Override
    public void onComplete() {
        parent.callback.onComplete();
    }
}
