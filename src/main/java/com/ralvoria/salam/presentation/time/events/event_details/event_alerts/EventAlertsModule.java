/*
 * Builds the alerts presenter and repository by calling their constructors. The generated
 * factories call these static methods.
 */
package com.ralvoria.salam.presentation.time.events.event_details.event_alerts;

import app.prayer.api.MessageCallback;
import app.prayer.api.SoundSource;
import app.repository.DataRepository;

public abstract class EventAlertsModule {

    static EventAlertsPresenter providePresenter(EventAlertsView view, EventAlertsRepository repository, MessageCallback logger) {
        return new EventAlertsPresenterImpl(view, repository, logger);
    }

    /**
     * The prefs argument is passed on to the repository with the api.
     */
    static EventAlertsRepository provideRepository(DataRepository api, SoundSource prefs) {
        return new EventAlertsRepositoryImpl(api, prefs);
    }
}
