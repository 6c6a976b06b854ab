package com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManualPrayerCorrectionModule_ProvidePresenterFactory implements Factory<ManualPrayerCorrectionPresenter> {
	public static ManualPrayerCorrectionPresenter providePresenter(Object view, Object repository, MessageCallback errorHandler) {
		// view and repository arrive untyped; a wrong type fails the cast, and a null result fails
		// the null check.
		return Preconditions.checkNotNull(ManualPrayerCorrectionModule.providePresenter((ManualPrayerCorrectionView) view, (ManualPrayerCorrectionRepository) repository, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
	}
}
