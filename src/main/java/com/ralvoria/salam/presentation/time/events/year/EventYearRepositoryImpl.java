package com.ralvoria.salam.presentation.time.events.year;

import app.network.rx.BaseObserver;
import app.repository.DataRepository;

import com.ralvoria.salam.framework.data.local.Event;
import com.ralvoria.salam.framework.data.local.EventSettings;

import d.b.e.c_2;
import d.b.i.a_2;

import java.util.List;

/**
 * Pure pass-through to DataRepository: every argument and callback goes on unchanged, so results
 * and errors arrive on the callbacks the presenter supplied.
 */
public class EventYearRepositoryImpl implements EventYearRepository {

    private DataRepository service;

    public EventYearRepositoryImpl(DataRepository dataRepository) {
        this.service = dataRepository;
    }

    /**
     * The presenter passes an event id here, despite the parameter name.
     */
    @Override
    public void getEventSettings(String year, a_2<List<EventSettings>> callback) {
        service.getEventSettings(year, callback);
    }

    @Override
    public void getUpcomingEvents(String id, c_2<List<Event>> callback) {
        service.getUpcomingEvents(id, callback);
    }

    @Override
    public void getPastEvents(String id, c_2<List<Event>> callback) {
        service.getPastEvents(id, callback);
    }

    @Override
    public void loadAllEvents(BaseObserver<List<Event>> observer) {
        service.loadAllEvents(observer);
    }

    @Override
    public void getEvent(String id, c_2<Event> callback) {
        service.getEvent(id, callback);
    }
}
