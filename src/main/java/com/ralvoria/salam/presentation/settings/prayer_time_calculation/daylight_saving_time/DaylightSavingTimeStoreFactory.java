package com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time;

import app.prayer.api.PrayerSettings;

public final class DaylightSavingTimeStoreFactory implements c.a.c_2<DaylightSavingTimeStore> {

    /**
     * Static entry point wrapping the module's store provider for the given prayer settings.
     */
    public static DaylightSavingTimeStore store(final PrayerSettings prayerSettings) {
        DaylightSavingTimeStore store = DaylightSavingTimeModule.provideStore(prayerSettings);

        // Fails if the module returned null
        c.a.f_2.a(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
