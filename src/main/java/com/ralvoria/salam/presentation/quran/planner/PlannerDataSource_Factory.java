/*
 * Supplies PlannerDataSource to the dagger graph. get() pulls a PlannerSource from the provider on
 * each call and passes it to PlannerModule.provideDataSource, so every get() builds a new
 * PlannerDataSourceImpl.
 */
package com.ralvoria.salam.presentation.quran.planner;

import javax.inject.Provider;

import app.prayer.api.PlannerSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlannerDataSource_Factory implements Factory<PlannerDataSource> {
    private final Provider<PlannerSource> repositoryProvider;

    public PlannerDataSource_Factory(Provider<PlannerSource> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public PlannerDataSource get() {
        return provideDataSource(repositoryProvider.get());
    }

    public static PlannerDataSource_Factory create(Provider<PlannerSource> repositoryProvider) {
        return new PlannerDataSource_Factory(repositoryProvider);
    }


    public static PlannerDataSource provideDataSource(PlannerSource repository) {
        // A null from the module method becomes a NullPointerException carrying this message
        // rather than being passed on.
        return Preconditions.checkNotNull(PlannerModule.provideDataSource(repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
