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
    public void a(Integer integer) {
        // Adds the count loaded before this query
        parent.callback.a(integer + count);
    }

    @Override
    public void a(Throwable t) {
        parent.callback.a(t);
    }

    @Override
    public void a() {
        parent.callback.a();
    }
}
