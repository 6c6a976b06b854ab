/*
 * Supplies prayer time conventions subcomponent builders tied to the root SalamComponentImpl, a
 * new one per request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class EventsPrayerTimeConventionsBuilderProvider
implements Provider<PrayerTimeConventionsSubcomponent.Builder> {
    /**
     * Root component that encloses every builder made here.
     */
    final SalamComponentImpl component;

    EventsPrayerTimeConventionsBuilderProvider(SalamComponentImpl eventsSubcomponent) {
        this.component = eventsSubcomponent;
    }

    @Override
    public PrayerTimeConventionsSubcomponent.Builder get() {
        // Each call returns a distinct builder; the provider keeps no builder state.
        return this.component.new PrayerTimeConventionsSubcomponentBuilder();
    }
}
