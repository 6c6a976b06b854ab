/*
 * Hands out TimelineFragmentSubcomponent builders; each get() constructs a new
 * TimelineFragmentBuilder and passes it the stored SalamComponentImpl.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class TimelineFragmentBuilderProvider implements Provider<TimelineFragmentSubcomponent.Builder> {
    final SalamComponentImpl component;

    TimelineFragmentBuilderProvider(SalamComponentImpl component) {
        this.component = component;
    }

    @Override
    public TimelineFragmentSubcomponent.Builder get() {
        return new TimelineFragmentBuilder(component);
    }
}
