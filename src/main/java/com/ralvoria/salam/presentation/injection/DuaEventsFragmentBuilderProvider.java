/*
 * Provides EventsFragmentSubcomponent builders backed by a DuaSubcomponent; every get() returns a
 * new DuaEventsFragmentBuilder created as an inner object of that subcomponent.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class DuaEventsFragmentBuilderProvider implements Provider<EventsFragmentSubcomponent.Builder> {
    final SalamComponentImpl.DuaSubcomponent component;

    DuaEventsFragmentBuilderProvider(SalamComponentImpl.DuaSubcomponent component) {
        this.component = component;
    }

    @Override
    public EventsFragmentSubcomponent.Builder get() {
        return component.new DuaEventsFragmentBuilder();
    }
}
