/*
 * Resolves a DataRepository from its provider and passes it to SectionModule.provideDataSource on
 * every get, so each call yields a new SectionDataSourceImpl.
 */
package com.ralvoria.salam.presentation.timeline.section;

import javax.inject.Provider;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SectionModule_ProvideDataSourceFactory implements Factory<SectionDataSource> {
    private final Provider<DataRepository> repositoryProvider;

    public SectionModule_ProvideDataSourceFactory(Provider<DataRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SectionDataSource get() {
        return proxyProvideRepository(repositoryProvider.get());
    }

    public static SectionModule_ProvideDataSourceFactory create(Provider<DataRepository> repositoryProvider) {
        return new SectionModule_ProvideDataSourceFactory(repositoryProvider);
    }


    public static SectionDataSource proxyProvideRepository(DataRepository repository) {
        // checkNotNull turns a null return into an exception carrying this message;
        // provideDataSource always returns a new object, so it does not fire here.
        return Preconditions.checkNotNull(SectionModule.provideDataSource(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
