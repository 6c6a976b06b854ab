/*
 * Provides PrayerTimeCalculationSubcomponent builders from a PrayerSubcomponent; every get() makes
 * a new PrayerTimeCalculationBuilder as an inner object of that subcomponent, never reusing one.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class PrayerTimeCalculationBuilderProvider implements Provider<PrayerTimeCalculationSubcomponent.Builder> {
    final SalamComponentImpl.PrayerSubcomponent component;

    PrayerTimeCalculationBuilderProvider(SalamComponentImpl.PrayerSubcomponent component) {
        this.component = component;
    }

    @Override
    public PrayerTimeCalculationSubcomponent.Builder get() {
        return component.new PrayerTimeCalculationBuilder();
    }
}
