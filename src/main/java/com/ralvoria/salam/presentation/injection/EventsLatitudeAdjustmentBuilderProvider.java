package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class EventsLatitudeAdjustmentBuilderProvider
implements Provider<LatitudeAdjustmentFragmentSubcomponent.Builder> {
    final SalamComponentImpl.MainActivitySubcomponentImpl component;

    EventsLatitudeAdjustmentBuilderProvider(SalamComponentImpl.MainActivitySubcomponentImpl eventsSubcomponent) {
        this.component = eventsSubcomponent;
    }

    @Override
    public LatitudeAdjustmentFragmentSubcomponent.Builder get() {
        // Qualified inner-class creation: every call returns a new builder bound to this
        // EventsSubcomponent.
        return this.component.new LatitudeAdjustmentFragmentSubcomponentBuilder();
    }
}
