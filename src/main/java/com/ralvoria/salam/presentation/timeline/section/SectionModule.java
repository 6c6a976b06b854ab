/*
 * Dagger bindings for the section screen: the presenter is built from the view, data source and
 * message callback, and the data source wraps the DataRepository.
 */
package com.ralvoria.salam.presentation.timeline.section;

import app.prayer.api.MessageCallback;
import app.repository.DataRepository;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class SectionModule {

    @Provides
    static SectionPresenter providePresenter(SectionView view, SectionDataSource dataSource, MessageCallback callback) {
        return new SectionPresenterImpl(view, dataSource, callback);
    }

    @Provides
    static SectionDataSource provideDataSource(DataRepository repository) {
        return new SectionDataSourceImpl(repository);
    }
}
