package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

/**
 * Each get() returns a new PrayersBuilder tied to this AppComponent instance.
 */
class PrayersBuilderProvider implements Provider<PrayersSubcomponent.Builder> {
    final AppComponent component;

    PrayersBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public PrayersSubcomponent.Builder get() {
        return component.new PrayersBuilder();
    }
}
