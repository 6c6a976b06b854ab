/*
 * Returns a new prayer times fragment subcomponent builder on every get call, each bound as an
 * inner object to the navigation module instance captured by the constructor.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class NavigationModulePrayerTimesFragmentBuilderProvider implements Provider<PrayerTimesFragmentSubcomponent.Builder> {
	final SalamComponentImpl.NavigationModule navigationModule;

	NavigationModulePrayerTimesFragmentBuilderProvider(SalamComponentImpl.NavigationModule navigationModule) {
		this.navigationModule = navigationModule;
	}



	@Override
	public PrayerTimesFragmentSubcomponent.Builder get() {
		return navigationModule.new PrayerTimesFragmentSubcomponentBuilderImpl();
	}
}
