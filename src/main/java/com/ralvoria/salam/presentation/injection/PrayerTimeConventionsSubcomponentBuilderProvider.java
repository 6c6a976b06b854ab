/*
 * Provides PrayerTimeConventionsSubcomponent builders from a PrayerSubcomponent, alongside the
 * HajjSubcomponent-backed PrayerTimeConventionsBuilderProvider; every get() makes a new
 * PrayerTimeConventionsSubcomponentBuilder as an inner object of it.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class PrayerTimeConventionsSubcomponentBuilderProvider implements Provider<PrayerTimeConventionsSubcomponent.Builder> {
    final SalamComponentImpl.PrayerSubcomponent component;

    PrayerTimeConventionsSubcomponentBuilderProvider(SalamComponentImpl.PrayerSubcomponent component) {
        this.component = component;
    }

    @Override
    public PrayerTimeConventionsSubcomponent.Builder get() {
        return component.new PrayerTimeConventionsSubcomponentBuilder();
    }
}
