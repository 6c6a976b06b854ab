/*
 * Dagger module for the dua screen. It builds the presenter from the view, the repository and the
 * logger, and builds the repository by wrapping the app's DataRepository.
 */
package com.ralvoria.salam.presentation.timeline.dua;

import app.prayer.api.MessageCallback;
import app.repository.DataRepository;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class DuaModule {
    @Provides
    static DuaPresenter providePresenter(DuaView view, DuaRepository repository, MessageCallback logger) {
        return new DuaPresenterImpl(view, repository, logger);
    }

    @Provides
    static DuaRepository provideRepository(DataRepository dataSource) {
        return new DuaRepositoryImpl(dataSource);
    }
}
