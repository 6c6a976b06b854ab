/*
 * Gives DisposableObserver empty onNext, onError and onComplete, so subclasses override only the
 * events they need.
 */
package app.network.rx;

import io.reactivex.observers.DisposableObserver;

import io.reactivex.Observer;

public class BaseObserver<T> extends DisposableObserver<T> implements Observer<T> {

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(T items) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
