/*
 * Sets the fragment's injected presenter from a provider, casting the provided object to the
 * presenter type.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ManualPrayerCorrectionFragment_MembersInjector implements MembersInjector<ManualPrayerCorrectionFragment> {
	private final Provider<Object> presenterProvider;

	public ManualPrayerCorrectionFragment_MembersInjector(Provider<Object> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<ManualPrayerCorrectionFragment> create(Provider<Object> presenterProvider) {
		return new ManualPrayerCorrectionFragment_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(ManualPrayerCorrectionFragment instance) {
		// The provider is asked on every injection, and a value of another type fails the cast in
		// injectPresenter with ClassCastException.
		injectPresenter(instance, presenterProvider.get());
	}

	public static void injectPresenter(ManualPrayerCorrectionFragment instance, Object presenter) {
		instance.presenter = (ManualPrayerCorrectionPresenter) presenter;
	}
}
