/*
 * Handles the upcoming events of a requested year. A non-empty list is sorted and shown together
 * with its year label. An empty list marks the year as empty, switches the label to the next year
 * and loads that year's events through a NextYearEventsObserver.
 */
package com.ralvoria.salam.presentation.time.events.year;

import com.ralvoria.salam.framework.data.local.Event;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

class YearEventsObserver extends DisposableSingleObserver<List<Event>> {
    final EventYearPresenterImpl presenter;
    final String year;

    YearEventsObserver(EventYearPresenterImpl eventYearPresenterImpl, String year) {
        this.presenter = eventYearPresenterImpl;
        this.year = year;
    }

    @Override
    public void onSuccess(
            List<Event> events) {
        if (events.size() == 0) {
            // No events in this year: move on to the next one
            presenter.view.showEmptyYear(year);
            // Integer.valueOf throws NumberFormatException for a year string that is not numeric.
            // A year of "10" gives "11".
            final String nextYear = String.valueOf(Integer.valueOf(year) + 1);
            presenter.view.showYear(nextYear);
            // The lookup moves forward by only one year. NextYearEventsObserver shows whatever it
            // receives, even an empty list.
            presenter.repository.getUpcomingEvents(nextYear, new NextYearEventsObserver(this));
        } else {
            // The list is sorted in place before it reaches the view, so the view holds the
            // reordered list.
            presenter.sortEventsByDate(events);
            presenter.view.showYear(year);
            presenter.view.showEventList();
            presenter.view.showYearEvents(events);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.errorHandler.showError(e);
    }
}
