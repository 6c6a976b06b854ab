/*
 * Creates the repository on request. get takes a DataRepository from its provider and passes it to
 * the static provideRepository. That method delegates to EventYearModule.provideRepository and
 * rejects a null result. No instance is cached, so each get returns a new EventYearRepositoryImpl.
 */
package com.ralvoria.salam.presentation.time.events.year;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.repository.DataRepository;

import dagger.internal.Factory;

public final class EventYearModule_ProvideRepositoryFactory implements Factory<EventYearRepository> {
    private final Provider<DataRepository> dataRepositoryProvider;

    public EventYearModule_ProvideRepositoryFactory(Provider<DataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public EventYearRepository get() {
        return provideRepository(dataRepositoryProvider.get());
    }

    public static EventYearModule_ProvideRepositoryFactory create(Provider<DataRepository> dataRepositoryProvider) {
        return new EventYearModule_ProvideRepositoryFactory(dataRepositoryProvider);
    }


    public static EventYearRepository provideRepository(DataRepository dataRepository) {
        EventYearRepository repository = EventYearModule.provideRepository(dataRepository);
        // The module always constructs a new repository, so this null check does not fail for the
        // code shown.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
