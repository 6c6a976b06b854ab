package com.ralvoria.salam.presentation.time.events.year;

import com.ralvoria.salam.framework.data.local.Event;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

/**
 * Receives the past events; the list is sorted in place before showPastEvents, so the view gets
 * the same, reordered list.
 */
class AllEventsObserver extends DisposableSingleObserver<List<Event>> {
    final EventYearPresenterImpl presenter;

    AllEventsObserver(EventYearPresenterImpl eventYearPresenterImpl) {
        this.presenter = eventYearPresenterImpl;
    }

    @Override
    public void onSuccess(
            List<Event> events) {
        presenter.sortEventsByDate(events);
        presenter.view.showPastEvents(events);
    }

    @Override
    public void onError(Throwable e) {
        presenter.errorHandler.showError(e);
    }
}
