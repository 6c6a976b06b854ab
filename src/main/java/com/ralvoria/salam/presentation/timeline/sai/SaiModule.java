package com.ralvoria.salam.presentation.timeline.sai;

import app.prayer.api.MessageCallback;
import app.repository.DataRepository;

/**
 * Provides the sai presenter and its data source. The presenter is built from the view, the data
 * source and the logger.
 */
public abstract class SaiModule {

    static SaiPresenter providePresenter(SaiView view, SaiDataSource dataSource, MessageCallback logger) {
        return new SaiPresenterImpl(view, dataSource, logger);
    }

    static SaiDataSource provideDataSource(DataRepository dataRepository) {
        return new SaiDataSourceImpl(dataRepository);
    }
}
