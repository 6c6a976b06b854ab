/*
 * Defines the actions the alerts screen forwards to its presenter.
 */
package com.ralvoria.salam.presentation.time.events.event_details.event_alerts;

public interface EventAlertsPresenter {
    void onResume();
    void setEventId(String eventId);
    void onAlertSelected(int index);
    void onBackPressed();
}
