package com.ralvoria.salam.presentation.settings.prayer_time_calculation.latitude_adjustment;

import app.prayer.api.PrayerSettings;

public final class LatitudeAdjustmentStoreFactory implements c.a.c_2<LatitudeAdjustmentStore> {

    /**
     * Static entry point wrapping the module's store provider for the given prayer settings.
     */
    public static LatitudeAdjustmentStore store(final PrayerSettings prayerSettings) {
        LatitudeAdjustmentStore store = LatitudeAdjustmentModule.provideStore(prayerSettings);

        // Fails if the module returned null
        c.a.f_2.a(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
