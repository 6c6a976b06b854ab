/*
 * Each get call yields a new prayer times fragment subcomponent builder, created as an inner
 * object of the data module instance held here.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class DataModulePrayerTimesFragmentBuilderProvider implements Provider<PrayerTimesFragmentSubcomponent.Builder> {
	final SalamComponentImpl.DataModule dataModule;

	DataModulePrayerTimesFragmentBuilderProvider(SalamComponentImpl.DataModule dataModule) {
		this.dataModule = dataModule;
	}



	@Override
	public PrayerTimesFragmentSubcomponent.Builder get() {
		return dataModule.new PrayerTimesFragmentSubcomponentBuilderImpl();
	}
}
