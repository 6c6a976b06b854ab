/*
 * Builds the screen's presenter and repository. providePresenter wires the view, repository and
 * error handler into a new EventYearPresenterImpl. provideRepository wraps the DataRepository in a
 * new EventYearRepositoryImpl. Both methods create a new instance on every call.
 */
package com.ralvoria.salam.presentation.time.events.year;

import app.prayer.api.MessageCallback;
import app.repository.DataRepository;

public abstract class EventYearModule {

    static EventYearPresenter providePresenter(EventYearView view, EventYearRepository repository,
                                               MessageCallback errorHandler) {
        return new EventYearPresenterImpl(view, repository, errorHandler);
    }

    static EventYearRepository provideRepository(DataRepository dataRepository) {
        return new EventYearRepositoryImpl(dataRepository);
    }
}
