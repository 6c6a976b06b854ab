/*
 * Supplies events fragment subcomponent builders bound to a ToolsSubcomponent, a fresh one for
 * each request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class ToolsEventsFragmentBuilderProvider
implements Provider<EventsFragmentSubcomponent.Builder> {
    /**
     * Tools subcomponent that encloses each builder made here.
     */
    final SalamComponentImpl.ToolsSubcomponent component;

    ToolsEventsFragmentBuilderProvider(SalamComponentImpl.ToolsSubcomponent toolsSubcomponent) {
        this.component = toolsSubcomponent;
    }

    @Override
    public EventsFragmentSubcomponent.Builder get() {
        // Each call allocates a separate builder, so seeded fragments never mix.
        return this.component.new EventsFragmentSubcomponentBuilder();
    }
}
