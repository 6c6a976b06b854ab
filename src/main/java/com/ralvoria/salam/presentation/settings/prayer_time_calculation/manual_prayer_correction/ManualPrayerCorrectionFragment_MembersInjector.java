package com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction;

import dagger.MembersInjector;

public final class ManualPrayerCorrectionFragment_MembersInjector implements MembersInjector<ManualPrayerCorrectionFragment> {
	/**
	 * Unchecked cast: anything other than a ManualPrayerCorrectionPresenter throws
	 * ClassCastException here.
	 */
	public static void injectPresenter(ManualPrayerCorrectionFragment instance, Object presenter) {
		instance.presenter = (ManualPrayerCorrectionPresenter) presenter;
	}
}
