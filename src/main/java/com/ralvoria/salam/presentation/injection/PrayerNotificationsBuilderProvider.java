package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

/**
 * Each get() returns a new PrayerNotificationsBuilder tied to this SalamComponentImpl instance, and
 * never a cached one.
 */
class PrayerNotificationsBuilderProvider implements Provider<PrayerNotificationsSubcomponent.Builder> {
    final SalamComponentImpl component;

    PrayerNotificationsBuilderProvider(SalamComponentImpl component) {
        this.component = component;
    }

    @Override
    public PrayerNotificationsSubcomponent.Builder get() {
        return new PrayerNotificationsBuilder(component);
    }
}
