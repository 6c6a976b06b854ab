/*
 * Plain factory methods that Dagger's generated factories call to build the favorites presenter
 * and data source; each call returns a new instance.
 */
package com.ralvoria.salam.presentation.topics.favorites;

import app.prayer.api.MessageCallback;
import app.repository.DataRepository;

public abstract class FavoriteTopicsModule {

    static FavoriteTopicsPresenter providePresenter(
            FavoriteTopicsView view,
            FavoriteTopicsDataSource dataSource,
            MessageCallback errorHandler) {
        return new FavoriteTopicsPresenterImpl(view, dataSource, errorHandler);
    }

    static FavoriteTopicsDataSource provideDataSource(DataRepository api) {
        return new FavoriteTopicsDataSourceImpl(api);
    }

}
