package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

/**
 * Each get() returns a new PrayersBuilder tied to this SalamComponentImpl instance.
 */
class PrayersBuilderProvider implements Provider<PrayersSubcomponent.Builder> {
    final SalamComponentImpl component;

    PrayersBuilderProvider(SalamComponentImpl component) {
        this.component = component;
    }

    @Override
    public PrayersSubcomponent.Builder get() {
        return new PrayersBuilder(component);
    }
}
