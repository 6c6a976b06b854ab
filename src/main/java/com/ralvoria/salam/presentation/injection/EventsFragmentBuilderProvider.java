/*
 * Provides EventsFragmentSubcomponent builders straight from SalamComponentImpl; every get() makes
 * a new EventsFragmentBuilder bound to that component as its enclosing instance.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class EventsFragmentBuilderProvider implements Provider<EventsFragmentSubcomponent.Builder> {
    final SalamComponentImpl component;

    EventsFragmentBuilderProvider(SalamComponentImpl component) {
        this.component = component;
    }

    @Override
    public EventsFragmentSubcomponent.Builder get() {
        return component.new EventsFragmentBuilder();
    }
}
