package common.async.callback;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Receives one result (onSuccess) or one error. Subclasses handle the error either by overriding
 * onError or, where they only need the failure, onFailure.
 */
public abstract class ResultCallback<T> extends DisposableSingleObserver<T> {

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    public void onFailure(Throwable e) {
    }
}
