/*
 * Static construction helpers that the Dagger factories call: one wraps a DataRepository in
 * NewsDataSourceImpl, and the other builds the presenter implementation from a view, a data source
 * and a message callback.
 */
package com.ralvoria.salam.presentation.topics.common.news_activity;

import app.repository.DataRepository;
import app.prayer.api.MessageCallback;

public abstract class NewsModule {

    static NewsDataSource provideDataSource(DataRepository repository) {
        return new NewsDataSourceImpl(repository);
    }

    static NewsActivityPresenter providePresenter(NewsView view, NewsDataSource dataSource, MessageCallback callback) {
        return new NewsActivityPresenterImpl(view, dataSource, callback);
    }

}
