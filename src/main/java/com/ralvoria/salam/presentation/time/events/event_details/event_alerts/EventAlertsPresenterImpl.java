/*
 * Drives the alerts screen. Each onResume starts a load for the stored event id with a new
 * AlertsSubscriber. The subscriber writes settings, shows the list, and reports load errors
 * through the logger. A selected alert is then passed to the view together with that settings
 * object.
 */
package com.ralvoria.salam.presentation.time.events.event_details.event_alerts;

import com.ralvoria.salam.framework.data.local.EventSettings;

import app.prayer.api.MessageCallback;

public class EventAlertsPresenterImpl implements EventAlertsPresenter {

    EventAlertsView view;
    private EventAlertsRepository repository;
    /**
     * This is written by AlertsSubscriber when a non-empty list arrives, and it is null before
     * that.
     */
    EventSettings settings;
    MessageCallback logger;
    private String eventId;


    public EventAlertsPresenterImpl(EventAlertsView view, EventAlertsRepository repository, MessageCallback logger) {
        this.view = view;
        this.repository = repository;
        this.logger = logger;
    }

    @Override
    public void onResume() {
        // eventId must be set through setEvent before the first resume, otherwise the load runs
        // with null.
        repository.loadAlerts(eventId, new AlertsSubscriber(this));
    }

    @Override
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public void onAlertSelected(int index) {
        // A click before any load has arrived passes null settings to the picker.
        view.showAlertPicker(settings, index);
    }

    @Override
    public void onBackPressed() {
        view.close();
    }
}
