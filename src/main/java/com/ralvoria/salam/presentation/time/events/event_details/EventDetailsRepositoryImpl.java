/*
 * Delegates every load, create and update straight to the DataRepository with the caller's
 * callback, and scheduleAlarm forwards settings to the EventSettingsCallback's onSettingsChanged.
 * It holds no state beyond these two collaborators, so threading and error delivery are whatever
 * they provide.
 */
package com.ralvoria.salam.presentation.time.events.event_details;

import app.prayer.api.EventSettingsCallback;
import app.repository.DataRepository;

import com.ralvoria.salam.framework.data.local.Event;
import com.ralvoria.salam.framework.data.local.EventSettings;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class EventDetailsRepositoryImpl implements EventDetailsRepository {

    EventSettingsCallback scheduler;
    DataRepository repository;

    public EventDetailsRepositoryImpl(DataRepository dataRepository, EventSettingsCallback eventsScheduler) {
        repository = dataRepository;
        scheduler = eventsScheduler;
    }

    @Override
    public void loadSettings(String sync_event, DisposableSubscriber<List<EventSettings>> callback) {
        repository.loadEventSettings(sync_event, callback);
    }

    @Override
    public void loadEvent(String eventId, DisposableSingleObserver<Event> callback) {
        repository.loadEvent(eventId, callback);
    }


    @Override
    public EventSettings createSettings(Event event, EmptyCallback onComplete) {
        // Passes back whatever createEventSettings returns; LoadEventObserver keeps it as the
        // presenter's eventSettings.
        return repository.createEventSettings(event, onComplete);
    }

    @Override
    public void updateSettings(EventSettings enabledSettings, EmptyCallback onComplete) {
        repository.updateEventSettings(enabledSettings, onComplete);
    }

    @Override
    public void scheduleAlarm(EventSettings settings) {
        // Alarm scheduling is left entirely to the callback; nothing is persisted here.
        scheduler.onSettingsChanged(settings);
    }
}
