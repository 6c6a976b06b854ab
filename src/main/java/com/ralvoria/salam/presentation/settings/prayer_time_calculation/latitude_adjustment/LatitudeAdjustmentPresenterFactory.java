package com.ralvoria.salam.presentation.settings.prayer_time_calculation.latitude_adjustment;

import app.prayer.api.MessageCallback;

public final class LatitudeAdjustmentPresenterFactory implements c.a.c_2<LatitudeAdjustmentPresenter> {

    /**
     * The view and store arrive as Object and are cast here. An argument of the wrong type throws
     * ClassCastException before any presenter is built.
     */
    public static LatitudeAdjustmentPresenter presenter(
        final Object view,
        final Object store,
        final MessageCallback callback
    ) {
        LatitudeAdjustmentPresenter presenter = LatitudeAdjustmentModule
                .providePresenter((LatitudeAdjustmentView) view, (LatitudeAdjustmentStore) store, callback);

        // Fails if the module returned null
        c.a.f_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
