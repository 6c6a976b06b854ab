package com.ralvoria.salam.presentation.quran.planner;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlannerPresenter_Factory implements Factory<PlannerPresenter> {

    public static PlannerPresenter providePresenter(Object view, Object dataSource, MessageCallback messageCallback) {
        // view and dataSource arrive as Object and are cast, so wrong types fail with
        // ClassCastException before the null check.
        return Preconditions.checkNotNull(PlannerModule.providePresenter((PlannerView) view, (PlannerDataSource) dataSource, messageCallback),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
