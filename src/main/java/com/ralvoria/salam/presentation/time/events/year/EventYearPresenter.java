package com.ralvoria.salam.presentation.time.events.year;

import com.ralvoria.salam.framework.data.local.EventSettings;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

/**
 * Checks for any events before loading a year; only YearCheckObserver calls hideLoading.
 */
public interface EventYearPresenter {

    /**
     * Loads all events and, if there are any, loads the events of the given year.
     */
    void checkYearEvents(String year);

    /**
     * Fetches the given year's past and upcoming events without first checking whether any events
     * exist.
     */
    void loadEvents(String year);

    /**
     * Loads the settings of an event.
     *
     * @param id id of the event
     */
    void loadEventSettings(String id, DisposableSubscriber<List<EventSettings>> callback);

    void loadEventDetails(String id);

    void onDestroy();
}
