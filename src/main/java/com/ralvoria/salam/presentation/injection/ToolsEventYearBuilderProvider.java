/*
 * Supplies event-year fragment subcomponent builders bound to a ToolsSubcomponent, a fresh one for
 * each request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class ToolsEventYearBuilderProvider
implements Provider<EventYearFragmentSubcomponent.Builder> {
    /**
     * Tools subcomponent that encloses each builder made here.
     */
    final SalamComponentImpl.ToolsSubcomponent component;

    ToolsEventYearBuilderProvider(SalamComponentImpl.ToolsSubcomponent toolsSubcomponent) {
        this.component = toolsSubcomponent;
    }

    @Override
    public EventYearFragmentSubcomponent.Builder get() {
        // A new builder per call; the provider keeps no other state.
        return this.component.new EventYearFragmentSubcomponentBuilder();
    }
}
