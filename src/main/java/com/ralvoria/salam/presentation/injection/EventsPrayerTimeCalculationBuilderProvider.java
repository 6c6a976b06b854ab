/*
 * Supplies prayer time calculation subcomponent builders tied to the root SalamComponentImpl, a
 * new one per request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class EventsPrayerTimeCalculationBuilderProvider
implements Provider<PrayerTimeCalculationSubcomponent.Builder> {
    /**
     * Root component that encloses every builder made here.
     */
    final SalamComponentImpl component;

    EventsPrayerTimeCalculationBuilderProvider(SalamComponentImpl eventsSubcomponent) {
        this.component = eventsSubcomponent;
    }

    @Override
    public PrayerTimeCalculationSubcomponent.Builder get() {
        // Each call returns a distinct builder; the provider keeps no builder state.
        return this.component.new PrayerTimeCalculationSubcomponentBuilder();
    }
}
