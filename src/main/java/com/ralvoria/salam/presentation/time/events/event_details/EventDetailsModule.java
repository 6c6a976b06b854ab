/*
 * Static builders that wire concrete types: the repository wraps a data repository and a
 * settings-change callback, and the presenter gets the view, the repository and a message
 * callback.
 */
package com.ralvoria.salam.presentation.time.events.event_details;

import app.prayer.api.EventSettingsCallback;
import app.prayer.api.MessageCallback;
import app.repository.DataRepository;

public abstract class EventDetailsModule {

    static EventDetailsRepository provideRepository(DataRepository dataRepository, EventSettingsCallback scheduler) {
        return new EventDetailsRepositoryImpl(dataRepository, scheduler);
    }

    static EventDetailsPresenter providePresenter(EventDetailsView view, EventDetailsRepository repository, MessageCallback messageCallback) {
        return new EventDetailsPresenterImpl(view, repository, messageCallback);
    }
}
