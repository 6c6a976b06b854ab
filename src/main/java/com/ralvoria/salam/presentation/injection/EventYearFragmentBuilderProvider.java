/*
 * Provides EventYearFragmentSubcomponent builders; every get() makes a new
 * EventYearFragmentBuilder as an inner object of the stored SalamComponentImpl.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class EventYearFragmentBuilderProvider implements Provider<EventYearFragmentSubcomponent.Builder> {
    final SalamComponentImpl component;

    EventYearFragmentBuilderProvider(SalamComponentImpl component) {
        this.component = component;
    }

    @Override
    public EventYearFragmentSubcomponent.Builder get() {
        return component.new EventYearFragmentBuilder();
    }
}
