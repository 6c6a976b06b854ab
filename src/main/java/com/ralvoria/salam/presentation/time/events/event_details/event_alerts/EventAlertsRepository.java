/*
 * Loads the alert settings for one event and delivers them to an Rx subscriber.
 */
package com.ralvoria.salam.presentation.time.events.event_details.event_alerts;

import com.ralvoria.salam.framework.data.local.EventSettings;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public interface EventAlertsRepository {
    /**
     * Results, errors and completion all arrive through the listener, not through a return value.
     */
    public void loadAlerts(String parent_id, DisposableSubscriber<List<EventSettings>> listener);
}
