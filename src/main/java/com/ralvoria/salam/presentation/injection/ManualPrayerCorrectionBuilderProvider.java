/*
 * Provides ManualPrayerCorrectionSubcomponent builders from a NavigationModule; every get() makes
 * a new ManualPrayerCorrectionBuilder as an inner object of that module, never reusing one.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class ManualPrayerCorrectionBuilderProvider implements Provider<ManualPrayerCorrectionSubcomponent.Builder> {
    final SalamComponentImpl.NavigationModule component;

    ManualPrayerCorrectionBuilderProvider(SalamComponentImpl.NavigationModule component) {
        this.component = component;
    }

    @Override
    public ManualPrayerCorrectionSubcomponent.Builder get() {
        return component.new ManualPrayerCorrectionBuilder();
    }
}
