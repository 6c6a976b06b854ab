package com.ralvoria.salam.presentation.time.events.event_details;

import com.ralvoria.salam.framework.data.local.Event;
import com.ralvoria.salam.framework.data.local.EventSettings;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import d.b.e.c_2;
import d.b.i.a_2;

import java.util.List;

/**
 * Data access for the event details screen. createSettings returns the new settings directly, and
 * onComplete is passed on to the data layer.
 */
public interface EventDetailsRepository {

    EventSettings createSettings(Event event, EmptyCallback onComplete);

    void updateSettings(EventSettings settings, EmptyCallback onComplete);

    // Events scheduler
    void scheduleAlarm(EventSettings settings);

    void loadSettings(String sync_event, a_2<List<EventSettings>> callback);

    void loadEvent(String eventId, c_2<Event> callback);
}
