package com.ralvoria.salam.presentation.time.events.year;

import com.ralvoria.salam.framework.data.local.Event;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Logs a view of one event; errors go to the shared errorHandler, with no loading state to hide.
 */
class EventObserver extends DisposableSingleObserver<Event> {
    final EventYearPresenterImpl presenter;

    EventObserver(EventYearPresenterImpl eventYearPresenterImpl) {
        this.presenter = eventYearPresenterImpl;
    }

    @Override
    public void onSuccess(
            Event event) {
        presenter.view.logEventView(event);
    }

    @Override
    public void onError(Throwable e) {
        presenter.errorHandler.showError(e);
    }
}
