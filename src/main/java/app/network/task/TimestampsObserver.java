/*
 * Forwards the outcome of an RxJava Single of timestamp lists to the callback held by the given
 * SaveNotificationsCallback: successes go to onNext and errors go to onError.
 */
package app.network.task;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

class TimestampsObserver extends DisposableSingleObserver<List<Long>> {
    final SaveNotificationsCallback owner;

    TimestampsObserver(SaveNotificationsCallback saveNotificationsCallback) {
        super();
        owner = saveNotificationsCallback;
    }

    @Override
    public void onSuccess(List<Long> list) {
        owner.callback.onNext(list);
    }

    @Override
    public void onError(Throwable th) {
        owner.callback.onError(th);
    }
}
