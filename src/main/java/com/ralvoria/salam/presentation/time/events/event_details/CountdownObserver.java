/*
 * Starts the live countdown once a settings write completes: it disposes the presenter's current
 * subscription, then ticks every second on the main thread and redraws from the presenter's
 * eventSettings.
 */
package com.ralvoria.salam.presentation.time.events.event_details;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

class CountdownObserver extends EmptyCallback {
    final EventDetailsPresenterImpl presenter;

    CountdownObserver(EventDetailsPresenterImpl eventDetailsPresenter) {
        this.presenter = eventDetailsPresenter;
    }

    @Override
    public void onComplete() {
        // The old subscription is disposed first so only one ticker drives the view; otherwise the
        // previous interval would keep calling updateCountdown as well.
        presenter.disposable.dispose();
        // An initial delay of 0 makes the first redraw happen at once instead of after one second.
        presenter.disposable = io.reactivex.Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong) -> presenter.view.updateCountdown(presenter.eventSettings));
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
    }
}
