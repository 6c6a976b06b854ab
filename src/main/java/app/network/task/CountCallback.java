package app.network.task;

import d.b.i.a_2;

class CountCallback extends a_2<Integer> {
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
