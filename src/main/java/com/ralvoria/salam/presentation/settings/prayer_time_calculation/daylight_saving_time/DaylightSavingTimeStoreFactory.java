/*
 * Supplies a DaylightSavingTimeStore for injection by passing the PrayerSettings from its provider
 * to DaylightSavingTimeModule.provideStore. Each get yields a new store, but stores built on the
 * same PrayerSettings read and write the same settings.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.prayer.api.PrayerSettings;

public final class DaylightSavingTimeStoreFactory implements Factory<DaylightSavingTimeStore> {
    private final Provider<PrayerSettings> prayerSettingsProvider;

    public DaylightSavingTimeStoreFactory(Provider<PrayerSettings> prayerSettingsProvider) {
        this.prayerSettingsProvider = prayerSettingsProvider;
    }

    @Override
    public DaylightSavingTimeStore get() {
        return store(prayerSettingsProvider.get());
    }

    /**
     * Keeps the provider unread until get is called.
     */
    public static DaylightSavingTimeStoreFactory create(Provider<PrayerSettings> prayerSettingsProvider) {
        return new DaylightSavingTimeStoreFactory(prayerSettingsProvider);
    }


    /**
     * Static path for a caller that already has a PrayerSettings.
     */
    public static DaylightSavingTimeStore store(final PrayerSettings prayerSettings) {
        DaylightSavingTimeStore store = DaylightSavingTimeModule.provideStore(prayerSettings);

        // Fails if the module returned null
        Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
