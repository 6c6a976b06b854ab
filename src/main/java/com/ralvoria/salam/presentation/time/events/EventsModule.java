/*
 * Builds the events screen's presenter and years source; the presenter gets the view, the years
 * source and a message callback that reports load errors.
 */
package com.ralvoria.salam.presentation.time.events;

import app.prayer.api.MessageCallback;
import app.repository.DataRepository;

public abstract class EventsModule {

    static EventsPresenter providePresenter(EventsView view, YearsSource yearsRepository, MessageCallback logger) {
        return new EventsPresenterImpl(view, yearsRepository, logger);
    }

    static YearsSource provideYearsSource(DataRepository dataRepository) {
        return new YearsRepository(dataRepository);
    }

}
