package com.ralvoria.salam.presentation.time.events;

import app.prayer.api.MessageCallback;

public class EventsPresenterImpl implements EventsPresenter {

    EventsView view;
    private YearsSource source;
    MessageCallback scheduler;

    public EventsPresenterImpl(EventsView view, YearsSource source, MessageCallback scheduler) {
        this.view = view;
        this.source = source;
        this.scheduler = scheduler;
    }

    /**
     * Nothing is cached: every call starts a new load with a new callback.
     */
    @Override
    public void onResume() {
        this.source.loadYears(new PresenterLoadCallback(this));
    }
}
