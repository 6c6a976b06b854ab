package common.async.callback;

import io.reactivex.observers.DisposableObserver;

/**
 * Observes a database stream. Each item goes to onNext, which hands it to onSuccess unless a
 * subclass overrides onNext itself.
 */
public abstract class DbCallback<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public void onSuccess(T t) {
    }

    @Override
    public void onComplete() {
    }
}
