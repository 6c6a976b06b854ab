/*
 * Provides HijriDateAdjustmentFragmentSubcomponent builders from a PrayerSubcomponent; every get()
 * makes a new HijriDateAdjustmentFragmentBuilder as an inner object of that subcomponent, so it
 * can reach its members and no two calls share a builder.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class HijriDateAdjustmentFragmentBuilderProvider implements Provider<HijriDateAdjustmentFragmentSubcomponent.HijriDateAdjustmentFragmentSubcomponentBuilder> {
    final SalamComponentImpl.PrayerSubcomponent component;

    HijriDateAdjustmentFragmentBuilderProvider(SalamComponentImpl.PrayerSubcomponent component) {
        this.component = component;
    }

    @Override
    public HijriDateAdjustmentFragmentSubcomponent.HijriDateAdjustmentFragmentSubcomponentBuilder get() {
        return component.new HijriDateAdjustmentFragmentBuilder();
    }
}
