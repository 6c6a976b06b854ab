/*
 * Supplies daylight saving time fragment subcomponent builders bound to the root
 * SalamComponentImpl, one per request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class EventsDaylightSavingTimeBuilderProvider
implements Provider<DaylightSavingTimeFragmentSubcomponent.Builder> {
    /**
     * Root component instance that owns the inner-class builders created here.
     */
    final SalamComponentImpl component;

    EventsDaylightSavingTimeBuilderProvider(SalamComponentImpl eventsSubcomponent) {
        this.component = eventsSubcomponent;
    }

    @Override
    public DaylightSavingTimeFragmentSubcomponent.Builder get() {
        // Builds a new inner builder each call; nothing is cached between requests.
        return this.component.new DaylightSavingTimeFragmentSubcomponentBuilder();
    }
}
