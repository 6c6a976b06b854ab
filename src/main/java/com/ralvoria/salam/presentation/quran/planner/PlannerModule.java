/*
 * Dagger module whose static providers build the data source around a PlannerSource, and the
 * presenter from the view, that data source and a MessageCallback. Each provision creates a new
 * object.
 */
package com.ralvoria.salam.presentation.quran.planner;

import app.prayer.api.MessageCallback;
import app.prayer.api.PlannerSource;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class PlannerModule {

    @Provides
    static PlannerDataSource provideDataSource(PlannerSource repository) {
        return new PlannerDataSourceImpl(repository);
    }

    @Provides
    static PlannerPresenter providePresenter(PlannerView view, PlannerDataSource dataSource, MessageCallback messageCallback) {
        return new PlannerPresenterImpl(view, dataSource, messageCallback);
    }
}
