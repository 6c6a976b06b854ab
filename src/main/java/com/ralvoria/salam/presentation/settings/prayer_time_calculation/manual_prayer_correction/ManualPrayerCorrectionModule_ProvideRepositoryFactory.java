package com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction;

import app.prayer.api.LocationSource;
import app.prayer.api.PrayerSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManualPrayerCorrectionModule_ProvideRepositoryFactory implements Factory<ManualPrayerCorrectionRepository> {
	public static ManualPrayerCorrectionRepository provideRepository(LocationSource store, PrayerSettings prayerTimesStore) {
		// A null from the module method fails here with NullPointerException carrying this
		// message, so callers never get null.
		return Preconditions.checkNotNull(ManualPrayerCorrectionModule.provideRepository(store, prayerTimesStore), "Cannot return null from a non-@Nullable @Provides method");
	}
}
