/*
 * Serves the alerts screen's loads by passing the request straight to the data repository.
 */
package com.ralvoria.salam.presentation.time.events.event_details.event_alerts;

import app.prayer.api.SoundSource;
import app.repository.DataRepository;

import com.ralvoria.salam.framework.data.local.EventSettings;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class EventAlertsRepositoryImpl implements EventAlertsRepository {

    private DataRepository api;
    private SoundSource prefs;

    public EventAlertsRepositoryImpl(DataRepository api, SoundSource prefs) {
        this.api = api;
        this.prefs = prefs;
    }

    @Override
    public void loadAlerts(String parent_id, DisposableSubscriber<List<EventSettings>> listener) {
        // The parent id and subscriber are handed on unchanged, so how and when results arrive is
        // up to the data repository.
        api.getEventAlerts(parent_id, listener);
    }
}
