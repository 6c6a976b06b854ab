package app.network.task;

import d.b.i.a_2;

class LoadCountTask extends a_2<Integer> {
    final AppRepository appContext;
    final a_2 callback;

    LoadCountTask(AppRepository appContext, a_2 callback) {
        this.appContext = appContext;
        this.callback = callback;
    }

    @Override
    public void a(Integer integer) {
        int count = integer;
        appContext.subscribeObservable(appContext.database.countDao().count(), new CountCallback(this, count));
    }

    @Override
    public void a(Throwable e) {
        callback.a(e);
    }

    @Override
    public void a() {
        callback.a();
    }
}
