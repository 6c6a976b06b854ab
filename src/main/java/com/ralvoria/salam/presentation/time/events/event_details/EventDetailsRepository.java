/*
 * Data access for the screen: settings and the event load asynchronously into Rx callbacks,
 * creates and updates report through EmptyCallback, and scheduleAlarm passes settings on to be
 * scheduled.
 */
package com.ralvoria.salam.presentation.time.events.event_details;

import com.ralvoria.salam.framework.data.local.Event;
import com.ralvoria.salam.framework.data.local.EventSettings;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public interface EventDetailsRepository {

    /**
     * Returns a settings object directly, while the write's outcome is reported to onComplete.
     */
    EventSettings createSettings(Event event, EmptyCallback onComplete);

    void updateSettings(EventSettings settings, EmptyCallback onComplete);

    // Events scheduler
    void scheduleAlarm(EventSettings settings);

    void loadSettings(String sync_event, DisposableSubscriber<List<EventSettings>> callback);

    void loadEvent(String eventId, DisposableSingleObserver<Event> callback);
}
