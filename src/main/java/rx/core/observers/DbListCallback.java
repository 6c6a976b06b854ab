package rx.core.observers;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Subscribes to a database Flowable. Each emission goes to onNext, which hands it to onSuccess
 * unless a subclass overrides onNext itself.
 */
public abstract class DbListCallback<T> extends DisposableSubscriber<T> {

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public void onSuccess(T t) {
    }
}
