/*
 * Builds the repository through ManualPrayerCorrectionModule.provideRepository from a location
 * source and a prayer settings store; each get asks both providers again and returns a new
 * repository.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction;

import javax.inject.Provider;

import app.prayer.api.LocationSource;
import app.prayer.api.PrayerSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManualPrayerCorrectionModule_ProvideRepositoryFactory implements Factory<ManualPrayerCorrectionRepository> {
	private final Provider<LocationSource> storeProvider;

	private final Provider<PrayerSettings> prayerTimesStoreProvider;

	public ManualPrayerCorrectionModule_ProvideRepositoryFactory(Provider<LocationSource> storeProvider, Provider<PrayerSettings> prayerTimesStoreProvider) {
		this.storeProvider = storeProvider;
		this.prayerTimesStoreProvider = prayerTimesStoreProvider;
	}

	@Override
	public ManualPrayerCorrectionRepository get() {
		return provideRepository(storeProvider.get(), prayerTimesStoreProvider.get());
	}

	public static ManualPrayerCorrectionModule_ProvideRepositoryFactory create(Provider<LocationSource> storeProvider, Provider<PrayerSettings> prayerTimesStoreProvider) {
		return new ManualPrayerCorrectionModule_ProvideRepositoryFactory(storeProvider, prayerTimesStoreProvider);
	}

	public static ManualPrayerCorrectionRepository provideRepository(LocationSource store, PrayerSettings prayerTimesStore) {
		// checkNotNull returns the result unchanged, or throws a NullPointerException with this
		// message on null; the module always builds a new object, so the check passes.
		return Preconditions.checkNotNull(ManualPrayerCorrectionModule.provideRepository(store, prayerTimesStore), "Cannot return null from a non-@Nullable @Provides method");
	}
}
