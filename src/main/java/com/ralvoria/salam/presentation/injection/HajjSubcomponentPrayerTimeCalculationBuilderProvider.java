/*
 * Each get call yields a new prayer time calculation subcomponent builder, built with the
 * qualified new so it is bound to the hajj subcomponent instance captured at construction.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class HajjSubcomponentPrayerTimeCalculationBuilderProvider implements Provider<PrayerTimeCalculationSubcomponent.Builder> {
	final SalamComponentImpl.HajjSubcomponent hajjSubcomponent;

	HajjSubcomponentPrayerTimeCalculationBuilderProvider(SalamComponentImpl.HajjSubcomponent hajjSubcomponent) {
		this.hajjSubcomponent = hajjSubcomponent;
	}



	@Override
	public PrayerTimeCalculationSubcomponent.Builder get() {
		return hajjSubcomponent.new PrayerTimeCalculationSubcomponentBuilderImpl();
	}
}
