/*
 * Handles the upcoming events of the year that follows an empty year. It sorts them and shows them
 * through the presenter that its parent YearEventsObserver holds.
 */
package com.ralvoria.salam.presentation.time.events.year;

import com.ralvoria.salam.framework.data.local.Event;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

class NextYearEventsObserver extends DisposableSingleObserver<List<Event>> {
    final YearEventsObserver parent;

    NextYearEventsObserver(YearEventsObserver parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(
            List<Event> events) {
        // An empty list is still passed to showYearEvents, and no later year is tried.
        parent.presenter.sortEventsByDate(events);
        parent.presenter.view.showYearEvents(events);
    }

    @Override
    public void onError(Throwable e) {
        parent.presenter.errorHandler.showError(e);
    }
}
