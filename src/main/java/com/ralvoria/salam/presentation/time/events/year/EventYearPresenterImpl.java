/*
 * Drives the year-events screen. checkYearEvents first loads every event, and only a non-empty
 * result leads to fetchEventsForYear. That method loads the upcoming and past events of the year
 * through two tracked observers. The observer classes read the package-private view, repository
 * and errorHandler fields directly and call sortEventsByDate before showing any list. onDestroy
 * disposes only the two tracked observers.
 */
package com.ralvoria.salam.presentation.time.events.year;

import app.prayer.api.MessageCallback;

import com.ralvoria.salam.framework.data.local.Event;
import com.ralvoria.salam.framework.data.local.EventSettings;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.Collections;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class EventYearPresenterImpl implements EventYearPresenter {

    /**
     * These fields are package-private because the observer classes read them directly.
     */
    EventYearView view;
    EventYearRepository repository;
    MessageCallback errorHandler;

    DisposableSingleObserver<List<Event>> eventsObserver;
    AllEventsObserver pastEventsObserver;
    /**
     * The pattern must match every ce_start_date string. A mismatch makes parseDateTime throw
     * IllegalArgumentException, which propagates out of sortEventsByDate.
     */
    DateTimeFormatter             dateFormatter    = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");


    public EventYearPresenterImpl(EventYearView view,
                                  EventYearRepository repository,
                                  MessageCallback errorHandler) {
        this.view = view;
        this.repository = repository;
        this.errorHandler = errorHandler;
    }

    @Override
    public void checkYearEvents(String year) {
        // The YearCheckObserver is not kept in a field. It calls fetchEventsForYear only when the
        // full event list is non-empty.
        repository.loadAllEvents(new YearCheckObserver(this, year));
    }

    @Override
    public void loadEventDetails(String eventId) {
        repository.getEvent(eventId, new EventObserver(this));
    }

    @Override
    public void loadEvents(String year) {
        fetchEventsForYear(year);
    }


    @Override
    public void loadEventSettings(String eventId, io.reactivex.subscribers.DisposableSubscriber<List<EventSettings>> countCallback) {
        // The caller's subscriber is passed straight through, and the presenter keeps no reference
        // to it.
        repository.getEventSettings(eventId, countCallback);
    }

    /**
     * Upcoming events go through the tracked eventsObserver, and the previous one is passed to
     * dispose() before being replaced. Past events use pastEventsObserver, handled the same way, and
     * onDestroy disposes both.
     */
    final void fetchEventsForYear(String year) {
        if (eventsObserver != null) eventsObserver.dispose();
        eventsObserver = new YearEventsObserver(this, year);
        repository.getUpcomingEvents(year, eventsObserver);
        if (pastEventsObserver != null) pastEventsObserver.dispose();
        pastEventsObserver = new AllEventsObserver(this);
        repository.getPastEvents(year, pastEventsObserver);
    }

    @Override
    public void onDestroy() {
        // Each field is set to null after dispose, so a later fetchEventsForYear call skips
        // disposing it again.
        if (eventsObserver != null) {
            eventsObserver.dispose();
            eventsObserver = null;
        }
        if (pastEventsObserver != null) {
            pastEventsObserver.dispose();
            pastEventsObserver = null;
        }
    }

    /**
     * Sorts the list in place by start time, oldest first. For example, starts of 10:00, 08:00 and
     * 09:00 on the same day end up in the order 08:00, 09:00, 10:00. Collections.sort is stable,
     * so events with equal start times keep their relative order.
     */
    void sortEventsByDate(List<Event> events) {
        Collections.sort(events, (o1, o2) -> {
            final org.joda.time.base.BaseDateTime firstDateTime = dateFormatter.parseDateTime(o1.getCe_start_date());
            final org.joda.time.base.BaseDateTime secondDateTime = dateFormatter.parseDateTime(o2.getCe_start_date());
            return Long.compare(firstDateTime.getMillis(), secondDateTime.getMillis());
        });
    }
}
