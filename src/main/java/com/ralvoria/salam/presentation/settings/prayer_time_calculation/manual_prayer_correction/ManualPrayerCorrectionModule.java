/*
 * Static factory methods that build the screen's presenter and repository from their
 * collaborators; the generated factories call them.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction;

import app.prayer.api.LocationSource;
import app.prayer.api.MessageCallback;
import app.prayer.api.PrayerSettings;

public abstract class ManualPrayerCorrectionModule {
	static ManualPrayerCorrectionPresenter providePresenter(ManualPrayerCorrectionView view, ManualPrayerCorrectionRepository repository, MessageCallback errorHandler) {
		return new ManualPrayerCorrectionPresenterImpl(view, repository, errorHandler);
	}

	/**
	 * The location source and prayer settings store are handed to the repository as given.
	 */
	static ManualPrayerCorrectionRepository provideRepository(LocationSource store, PrayerSettings prayerTimesStore) {
		return new ManualPrayerCorrectionRepositoryImpl(store, prayerTimesStore);
	}
}
