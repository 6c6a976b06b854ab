/*
 * Supplies latitude adjustment fragment subcomponent builders bound to the root
 * SalamComponentImpl, one per request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class EventsLatitudeAdjustmentBuilderProvider
implements Provider<LatitudeAdjustmentFragmentSubcomponent.Builder> {
    /**
     * Root component instance acting as the outer object of each builder.
     */
    final SalamComponentImpl component;

    EventsLatitudeAdjustmentBuilderProvider(SalamComponentImpl eventsSubcomponent) {
        this.component = eventsSubcomponent;
    }

    @Override
    public LatitudeAdjustmentFragmentSubcomponent.Builder get() {
        // A new builder per call, so seeded fragments never leak between injections.
        return this.component.new LatitudeAdjustmentFragmentSubcomponentBuilder();
    }
}
