/*
 * Subscribes Observable, Flowable, Single and Completable sources with the same threading: work
 * runs on the scheduler from subscribeScheduler, and results arrive on the one from
 * observeScheduler. Each subscription is kept in one CompositeDisposable so it can later be
 * removed and disposed.
 */
package app.network.rx;

import app.prayer.api.ReminderStream;
import app.prayer.api.ReminderStreamProvider;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.Flowable;
import io.reactivex.subscribers.DisposableSubscriber;
import io.reactivex.Observable;
import io.reactivex.Single;

public class RequestExecutor {

    /**
     * One composite serves all four kinds, but only the Observable callback kind has a dispose
     * method here.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private ReminderStream subscribeScheduler;
    private ReminderStreamProvider observeScheduler;

    public RequestExecutor(ReminderStream subscribeScheduler, ReminderStreamProvider observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    /**
     * subscribeWith returns the callback itself, which is a Disposable, so the callback is what
     * the composite stores and what dispose later finds.
     */
    public <T> void execute(Observable<T> source, io.reactivex.observers.DisposableObserver<T> callback) {
        disposables.add(source
                .subscribeOn(subscribeScheduler.getReminderStream())
                .observeOn(observeScheduler.getReminderStream())
                .subscribeWith(callback));
    }

    public <T> void execute(Flowable<T> flowable, DisposableSubscriber<T> callback) {
        disposables.add(flowable
                .subscribeOn(subscribeScheduler.getReminderStream())
                .observeOn(observeScheduler.getReminderStream())
                .subscribeWith(callback));
    }

    public <T> void execute(Single<T> single, DisposableSingleObserver<T> callback) {
        disposables.add(single
                .subscribeOn(subscribeScheduler.getReminderStream())
                .observeOn(observeScheduler.getReminderStream())
                .subscribeWith(callback));
    }

    public void execute(io.reactivex.Completable completable, io.reactivex.observers.DisposableCompletableObserver callback) {
        disposables.add(completable
                .subscribeOn(subscribeScheduler.getReminderStream())
                .observeOn(observeScheduler.getReminderStream())
                .subscribeWith(callback));
    }

    /**
     * CompositeDisposable.remove also disposes the callback, cancelling its subscription; a
     * callback that is not in the composite is left alone.
     */
    public <T> void dispose(io.reactivex.observers.DisposableObserver<T> callback) {
        disposables.remove(callback);
    }

}
