/*
 * Passes each event query to DataRepository with the same arguments and callback. No caching,
 * threading or mapping is added, so results arrive only through the observer or subscriber the
 * caller supplies.
 */
package com.ralvoria.salam.presentation.time.events.year;

import app.network.rx.BaseObserver;
import app.repository.DataRepository;

import com.ralvoria.salam.framework.data.local.Event;
import com.ralvoria.salam.framework.data.local.EventSettings;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public class EventYearRepositoryImpl implements EventYearRepository {

    /**
     * This is the only collaborator, and it is set once in the constructor.
     */
    private DataRepository service;

    public EventYearRepositoryImpl(DataRepository dataRepository) {
        this.service = dataRepository;
    }

    @Override
    public void getEventSettings(String id, DisposableSubscriber<List<EventSettings>> callback) {
        service.getEventSettings(id, callback);
    }

    @Override
    public void getUpcomingEvents(String year, DisposableSingleObserver<List<Event>> callback) {
        service.getUpcomingEvents(year, callback);
    }

    @Override
    public void getPastEvents(String year, DisposableSingleObserver<List<Event>> callback) {
        service.getPastEvents(year, callback);
    }

    @Override
    public void loadAllEvents(BaseObserver<List<Event>> observer) {
        service.loadAllEvents(observer);
    }

    @Override
    public void getEvent(String id, DisposableSingleObserver<Event> callback) {
        service.getEvent(id, callback);
    }
}
