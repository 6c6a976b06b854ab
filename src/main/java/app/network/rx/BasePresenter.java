/*
 * Gives presenters one place to subscribe Rx sources through a shared RequestExecutor, which picks
 * threads and tracks subscriptions for disposal. An Observable source can either pass through
 * errorHandler first, so its errors are shown and still reach the observer, or go straight to the
 * observer. Single, Flowable and Completable sources are forwarded as they are.
 */
package app.network.rx;

import app.prayer.api.ApiService;
import app.prayer.api.MessageCallback;
import app.prayer.api.Presenter;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.Flowable;
import io.reactivex.subscribers.DisposableSubscriber;
import io.reactivex.Observable;
import io.reactivex.Single;

public class BasePresenter implements Presenter {

    protected ApiService firstSource;
    protected ApiService secondSource;
    protected ApiService thirdSource;

    public MessageCallback errorHandler;
    protected RequestExecutor executor;

    public BasePresenter(ApiService firstSource, ApiService secondSource, ApiService thirdSource, MessageCallback errorHandler, RequestExecutor executor) {
        this.firstSource = firstSource;
        this.thirdSource = thirdSource;
        this.secondSource = secondSource;
        this.errorHandler = errorHandler;
        this.executor = executor;
    }

    /**
     * doOnError only adds a side effect: showError runs, and then the same error continues to the
     * observer's onError.
     */
    protected <T> Observable applyErrorHandler(Observable<T> source) {
        return source.doOnError((io.reactivex.functions.Consumer<Throwable>) throwable -> {
            errorHandler.showError(throwable);
        });
    }

    /**
     * Errors skip errorHandler here and reach only the observer.
     */
    protected <T> void subscribeSilently(Observable source, BaseObserver<T> observer) {
        executor.execute(source, observer);
    }

    /**
     * Only forwards callback to executor.dispose.
     */
    protected <T> void disposeCallback(io.reactivex.observers.DisposableObserver<T> callback) {
        executor.dispose(callback);
    }

    protected <T> void subscribeWithObserver(Observable source, BaseObserver<T> observer) {
        executor.execute(applyErrorHandler(source), observer);
    }

    protected <T> void subscribeWithCallback(Observable source, io.reactivex.observers.DisposableObserver<T> callback) {
        executor.execute(source, callback);
    }

    public <T> void subscribeSingle(Single<T> single, DisposableSingleObserver<T> callback) {
        executor.execute(single, callback);
    }

    public <T> void subscribeFlowable(Flowable<T> flowable, DisposableSubscriber<T> callback) {
        executor.execute(flowable, callback);
    }

    /**
     * EmptyCallback fits the Completable overload of execute, so it is a
     * DisposableCompletableObserver.
     */
    public void subscribeCompletable(io.reactivex.Completable completable, EmptyCallback callback) {
        executor.execute(completable, callback);
    }

}
