package com.ralvoria.salam.presentation.quran.planner;

import app.prayer.api.PlannerSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlannerDataSource_Factory implements Factory<PlannerDataSource> {

    public static PlannerDataSource provideDataSource(PlannerSource repository) {
        // Throws NullPointerException if the module method returns null, following the
        // non-@Nullable rule.
        return Preconditions.checkNotNull(PlannerModule.provideDataSource(repository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
