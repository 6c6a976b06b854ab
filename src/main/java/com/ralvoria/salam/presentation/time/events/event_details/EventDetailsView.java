/*
 * Screen operations the presenter drives: showing event and settings data, the countdown, calendar
 * insert and delete, the permission check, alerts and back navigation.
 */
package com.ralvoria.salam.presentation.time.events.event_details;

import com.ralvoria.salam.framework.data.local.EventSettings;

interface EventDetailsView {
    void showEventDetails();

    void deleteCalendarEvent(EventSettings eventSettings);

    void insertCalendarEvent(EventSettings enabledSettings);

    void updateCountdown(EventSettings settings);

    void showSettings(EventSettings settings);

    boolean requestPermission();

    void showCountdown();

    void showCeDates();

    void openEventAlerts();

    void goBack();
}
