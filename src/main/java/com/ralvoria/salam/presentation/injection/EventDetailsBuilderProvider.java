package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

/**
 * Each get() returns a new EventDetailsBuilder tied to this SalamComponentImpl instance.
 */
class EventDetailsBuilderProvider implements Provider<EventDetailsSubcomponent.Builder> {
    final SalamComponentImpl component;

    EventDetailsBuilderProvider(SalamComponentImpl component) {
        this.component = component;
    }

    @Override
    public EventDetailsSubcomponent.Builder get() {
        return new EventDetailsBuilder(component);
    }
}
