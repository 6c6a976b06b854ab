package com.ralvoria.salam.presentation.time.events.event_details;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import d.b.a.b.b_2;

import java.util.concurrent.TimeUnit;

class CountdownObserver extends EmptyCallback {
    final EventDetailsPresenterImpl presenter;

    CountdownObserver(EventDetailsPresenterImpl eventDetailsPresenter) {
        this.presenter = eventDetailsPresenter;
    }

    @Override
    public void onComplete() {
        presenter.disposable.k();
        // presenter.disposable must be non-null here, since the old value is used before being
        // replaced. eventSettings is read from the presenter on each emission, not captured once.
        presenter.disposable = d.b.n.a(0L, 1000L, TimeUnit.MILLISECONDS)
                .b(d.b.g.b_2.b())
                .a(b_2.a())
                .c((aLong) -> presenter.view.updateCountdown(presenter.eventSettings));
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
    }
}
