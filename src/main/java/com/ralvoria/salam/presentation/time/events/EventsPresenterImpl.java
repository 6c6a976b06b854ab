/*
 * Each resume starts a fresh years load from the source, and its callback sends the years to the
 * view or the error to the logger.
 */
package com.ralvoria.salam.presentation.time.events;

import app.prayer.api.MessageCallback;

public class EventsPresenterImpl implements EventsPresenter {

    EventsView view;
    private YearsSource source;
    MessageCallback logger;

    public EventsPresenterImpl(EventsView view, YearsSource source, MessageCallback logger) {
        this.view = view;
        this.source = source;
        this.logger = logger;
    }

    @Override
    public void onResume() {
        this.source.loadYears(new PresenterLoadCallback(this));
    }
}
