/*
 * Supplies GenericTime subcomponent builders bound to a ToolsSubcomponent, a fresh one for each
 * request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class ToolsGenericTimeBuilderProvider
implements Provider<GenericTimeSubcomponent.Builder> {
    /**
     * Outer instance for the builders; fixed at construction.
     */
    final SalamComponentImpl.ToolsSubcomponent component;

    ToolsGenericTimeBuilderProvider(SalamComponentImpl.ToolsSubcomponent toolsSubcomponent) {
        this.component = toolsSubcomponent;
    }

    @Override
    public GenericTimeSubcomponent.Builder get() {
        // A new inner builder per call; nothing is cached.
        return this.component.new GenericTimeSubcomponentBuilder();
    }
}
