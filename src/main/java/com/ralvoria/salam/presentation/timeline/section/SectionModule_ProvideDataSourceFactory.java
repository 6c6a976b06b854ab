package com.ralvoria.salam.presentation.timeline.section;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SectionModule_ProvideDataSourceFactory implements Factory<SectionDataSource> {

    public static SectionDataSource proxyProvideRepository(DataRepository repository) {
        return Preconditions.checkNotNull(SectionModule.provideDataSource(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
