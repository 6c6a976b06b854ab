/*
 * Supplies a LatitudeAdjustmentStore for injection by passing the PrayerSettings from its provider
 * to LatitudeAdjustmentModule.provideStore. Each get yields a new store, but stores built on the
 * same PrayerSettings read and write the same settings.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.latitude_adjustment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.prayer.api.PrayerSettings;

public final class LatitudeAdjustmentStoreFactory implements Factory<LatitudeAdjustmentStore> {
    private final Provider<PrayerSettings> prayerSettingsProvider;

    public LatitudeAdjustmentStoreFactory(Provider<PrayerSettings> prayerSettingsProvider) {
        this.prayerSettingsProvider = prayerSettingsProvider;
    }

    @Override
    public LatitudeAdjustmentStore get() {
        return store(prayerSettingsProvider.get());
    }

    /**
     * Keeps the provider unread until get is called.
     */
    public static LatitudeAdjustmentStoreFactory create(Provider<PrayerSettings> prayerSettingsProvider) {
        return new LatitudeAdjustmentStoreFactory(prayerSettingsProvider);
    }


    /**
     * Static path for a caller that already has a PrayerSettings.
     */
    public static LatitudeAdjustmentStore store(final PrayerSettings prayerSettings) {
        LatitudeAdjustmentStore store = LatitudeAdjustmentModule.provideStore(prayerSettings);

        // Fails if the module returned null
        Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }
}
