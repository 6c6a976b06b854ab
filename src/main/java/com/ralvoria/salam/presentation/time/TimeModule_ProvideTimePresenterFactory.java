package com.ralvoria.salam.presentation.time;

import app.prayer.api.MessageCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeModule_ProvideTimePresenterFactory implements Factory<TimePresenter> {
    /**
     * The view is cast to TimeView, and a null presenter from the module throws.
     */
    public static TimePresenter proxyProvideTimePresenter(Object view, MessageCallback callback) {
        return Preconditions.checkNotNull(TimeModule.provideTimePresenter((TimeView) view, callback),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
