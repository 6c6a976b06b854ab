/*
 * Actions the event details screen sends to its presenter: lifecycle calls, calendar toggles,
 * duration changes, alerts and navigation; the activity calls setEvent before onCreate.
 */
package com.ralvoria.salam.presentation.time.events.event_details;

import com.ralvoria.salam.framework.data.local.Event;
import com.ralvoria.salam.framework.data.local.EventSettings;

public interface EventDetailsPresenter {
    void onSettingsUpdated(EventSettings enabledSettings);

    void onResume();

    void onCalendarToggled(boolean calendarChecked);

    void adjustDuration(int delta_days);

    void stopCountdown();

    void onAlertClick();

    void onNavigationClick();

    void setEvent(Event event);

    void onCreate();
}
