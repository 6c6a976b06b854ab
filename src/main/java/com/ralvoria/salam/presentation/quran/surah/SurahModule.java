/*
 * Dagger module for the surah screen. createPresenter wires a SurahPresenterImpl to its view, data
 * source and message callback, and createDataSource wraps a QuranRepository in a
 * SurahDataSourceImpl. Each call returns a new object.
 */
package com.ralvoria.salam.presentation.quran.surah;

import app.prayer.api.MessageCallback;
import app.repository.QuranRepository;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class SurahModule {

    @Provides
    static SurahPresenter createPresenter(SurahView view, SurahDataSource dataSource,
        MessageCallback analytics) {
        return new SurahPresenterImpl(view, dataSource, analytics);
    }

    @Provides
    static SurahDataSource createDataSource(QuranRepository repository) {
        return new SurahDataSourceImpl(repository);
    }
}
