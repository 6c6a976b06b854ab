/*
 * Dagger module that builds the tawaf presenter from the screen's view, a data source and a
 * message logger, and builds that data source over the shared DataRepository.
 */
package com.ralvoria.salam.presentation.timeline.tawaf;

import app.prayer.api.MessageCallback;
import app.repository.DataRepository;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class TawafModule {
    @Provides
    static TawafPresenter providePresenter(TawafView view, TawafDataSource dataSource, MessageCallback logger) {
        return new TawafPresenterImpl(view, dataSource,logger);
    }

    @Provides
    static TawafDataSource provideDataSource(DataRepository repository) {
        return new TawafDataSourceImpl(repository);
    }

}
