/*
 * Lists the callbacks the alerts presenter makes into its screen: show the alert list, close the
 * screen, and open the picker for one alert.
 */
package com.ralvoria.salam.presentation.time.events.event_details.event_alerts;

import com.ralvoria.salam.framework.data.local.EventSettings;

import java.util.List;

interface EventAlertsView {
    void showAlerts(List<EventSettings> settings);
    void close();
    void showAlertPicker(EventSettings settings, int index);
}
