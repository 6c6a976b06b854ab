/*
 * Dagger module for the info list screen. It builds the presenter from the view, the repository
 * and the logger, and builds the repository around a DataRepository. Neither method is scoped, so
 * each request creates a new object.
 */
package com.ralvoria.salam.presentation.timeline.infoList;

import app.prayer.api.MessageCallback;
import app.repository.DataRepository;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class InfoListModule {

    @Provides
    static InfoListPresenter providePresenter(InfoListView view, InfoListRepository repository, MessageCallback logger) {

        return new InfoListPresenterImpl(view, repository, logger);
    }

    @Provides
    static InfoListRepository provideRepository(DataRepository api) {

        return new InfoListRepositoryImpl(api);
    }

}
