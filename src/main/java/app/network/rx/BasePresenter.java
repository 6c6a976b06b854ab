package app.network.rx;

import app.prayer.api.ApiService;
import app.prayer.api.MessageCallback;
import app.prayer.api.Presenter;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import d.b.e.c_2;
import d.b.f_2;
import d.b.i.a_2;
import d.b.n;
import d.b.t;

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
     * Hands any throwable to errorHandler.showError; only the returned stream carries this, not
     * source.
     */
    protected <T> n applyErrorHandler(n<T> source) {
        return source.a((d.b.c.d_2<Throwable>) throwable -> {
            errorHandler.showError(throwable);
        });
    }

    /**
     * Skips applyErrorHandler, so errorHandler.showError is not called from this path.
     */
    protected <T> void subscribeSilently(n source, BaseObserver<T> observer) {
        executor.execute(source, observer);
    }

    /**
     * Name aside, this only forwards callback to executor.dispose.
     */
    protected <T> void observeCallback(d.b.e.b_2<T> callback) {
        executor.dispose(callback);
    }

    protected <T> void subscribeWithObserver(n source, BaseObserver<T> observer) {
        executor.execute(applyErrorHandler(source), observer);
    }

    /**
     * Like subscribeSilently, errors bypass errorHandler here.
     */
    protected <T> void subscribeWithCallback(n source, d.b.e.b_2<T> callback) {
        executor.execute(source, callback);
    }

    /**
     * These three public variants also skip applyErrorHandler.
     */
    public <T> void subscribeSingle(t<T> single, c_2<T> callback) {
        executor.execute(single, callback);
    }

    public <T> void subscribeFlowable(f_2<T> flowable, a_2<T> callback) {
        executor.execute(flowable, callback);
    }

    public void subscribeCompletable(d.b.b_2 completable, EmptyCallback callback) {
        executor.execute(completable, callback);
    }

}
