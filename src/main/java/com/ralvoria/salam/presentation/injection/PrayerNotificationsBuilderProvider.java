package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

/**
 * Each get() returns a new PrayerNotificationsBuilder tied to this AppComponent instance, and
 * never a cached one.
 */
class PrayerNotificationsBuilderProvider implements Provider<PrayerNotificationsSubcomponent.Builder> {
    final AppComponent component;

    PrayerNotificationsBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public PrayerNotificationsSubcomponent.Builder get() {
        return component.new PrayerNotificationsBuilder();
    }
}
