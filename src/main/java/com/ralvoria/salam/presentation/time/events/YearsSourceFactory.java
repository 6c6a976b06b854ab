/*
 * Dagger factory for the years source: each get takes a DataRepository from its provider and
 * builds a new YearsRepository through EventsModule. A null result fails the Preconditions check
 * with a NullPointerException that carries the provides-method message.
 */
package com.ralvoria.salam.presentation.time.events;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.repository.DataRepository;

public final class YearsSourceFactory implements Factory<YearsSource>
{
    private final Provider<DataRepository> dataRepositoryProvider;

    public YearsSourceFactory(Provider<DataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public YearsSource get() {
        return provideYearsSource(dataRepositoryProvider.get());
    }

    public static YearsSourceFactory create(Provider<DataRepository> dataRepositoryProvider) {
        return new YearsSourceFactory(dataRepositoryProvider);
    }

    public static YearsSource provideYearsSource(DataRepository dataRepository) {
        YearsSource source = EventsModule.provideYearsSource(dataRepository);
        Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
        return source;
    }
}
