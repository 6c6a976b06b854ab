package com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time;

import app.prayer.api.MessageCallback;

public final class DaylightSavingTimePresenterFactory implements c.a.c_2<DaylightSavingTimePresenter> {

    /**
     * The view and store arrive as Object and are cast here. An argument of the wrong type throws
     * ClassCastException before any presenter is built.
     */
    public static DaylightSavingTimePresenter presenter(
        final Object view, 
        final Object store, 
        final MessageCallback callback
    ) {
        DaylightSavingTimePresenter presenter = DaylightSavingTimeModule
                .providePresenter((DaylightSavingTimeView) view, (DaylightSavingTimeStore) store, callback);

        // Fails if the module returned null
        c.a.f_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
