package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

/**
 * Each get() returns a new builder from HajjSubcomponent.
 * PrayerTimeConventionsSubcomponentBuilderProvider yields the same type from PrayerSubcomponent.
 */
class PrayerTimeConventionsBuilderProvider implements Provider<PrayerTimeConventionsSubcomponent.Builder> {
    final AppComponent.HajjSubcomponent component;

    PrayerTimeConventionsBuilderProvider(AppComponent.HajjSubcomponent component) {
        this.component = component;
    }

    @Override
    public PrayerTimeConventionsSubcomponent.Builder get() {
        return component.new PrayerTimeConventionsBuilder();
    }
}
