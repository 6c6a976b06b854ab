/*
 * Provides PrayerTimeCalculationSubcomponent2 builders from a NavigationModule; every get() makes
 * a new PrayerTimeCalculation2Builder as an inner object of that module, never reusing one.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class PrayerTimeCalculation2BuilderProvider implements Provider<PrayerTimeCalculationSubcomponent2.Builder> {
    final SalamComponentImpl.NavigationModule component;

    PrayerTimeCalculation2BuilderProvider(SalamComponentImpl.NavigationModule component) {
        this.component = component;
    }

    @Override
    public PrayerTimeCalculationSubcomponent2.Builder get() {
        return component.new PrayerTimeCalculation2Builder();
    }
}
