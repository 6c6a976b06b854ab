package app.network.task;

import io.reactivex.subscribers.DisposableSubscriber;

class LoadCountTask extends DisposableSubscriber<Integer> {
    final AppRepository appContext;
    final DisposableSubscriber callback;

    LoadCountTask(AppRepository appContext, DisposableSubscriber callback) {
        this.appContext = appContext;
        this.callback = callback;
    }

    @Override
    public void onNext(Integer integer) {
        int count = integer;
        appContext.subscribeFlowable(appContext.database.getQuranDao().count(), new CountCallback(this, count));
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
