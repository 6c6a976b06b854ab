package com.ralvoria.salam.presentation.timeline;

import app.repository.DataRepository;

/**
 * This is the Dagger module for the timeline feature.
 */
public abstract class TimelineModule {

    /**
     * Every call builds a new presenter and data source, and nothing here caches them.
     */
    static TimelinePresenter providePresenter(TimelineView view, TimelineDataSource dataSource) {
        return new TimelinePresenterImpl(view, dataSource);
    }

    static TimelineDataSource provideDataSource(DataRepository repository) {
        return new TimelineDataSourceImpl(repository);
    }


}
