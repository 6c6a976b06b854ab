/*
 * Provides PrayerTimeConventionsSubcomponent builders from a HajjSubcomponent; every get() makes a
 * new PrayerTimeConventionsBuilder as an inner object of that subcomponent, never reusing one.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class PrayerTimeConventionsBuilderProvider implements Provider<PrayerTimeConventionsSubcomponent.Builder> {
    final SalamComponentImpl.HajjSubcomponent component;

    PrayerTimeConventionsBuilderProvider(SalamComponentImpl.HajjSubcomponent component) {
        this.component = component;
    }

    @Override
    public PrayerTimeConventionsSubcomponent.Builder get() {
        return component.new PrayerTimeConventionsBuilder();
    }
}
