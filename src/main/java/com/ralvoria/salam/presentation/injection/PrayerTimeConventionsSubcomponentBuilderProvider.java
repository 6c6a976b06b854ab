package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

/**
 * Each get() makes a new builder from PrayerSubcomponent. PrayerTimeConventionsBuilderProvider
 * yields the same type from HajjSubcomponent.
 */
class PrayerTimeConventionsSubcomponentBuilderProvider implements Provider<PrayerTimeConventionsSubcomponent.Builder> {
    final AppComponent.PrayerSubcomponent component;

    PrayerTimeConventionsSubcomponentBuilderProvider(AppComponent.PrayerSubcomponent component) {
        this.component = component;
    }

    @Override
    public PrayerTimeConventionsSubcomponent.Builder get() {
        return component.new PrayerTimeConventionsSubcomponentBuilder();
    }
}
