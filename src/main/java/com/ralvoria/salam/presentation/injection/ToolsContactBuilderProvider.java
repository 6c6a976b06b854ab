/*
 * Supplies Contact subcomponent builders bound to a ToolsSubcomponent, a fresh one for each
 * request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class ToolsContactBuilderProvider
implements Provider<ContactSubcomponent.Builder> {
    /**
     * Tools subcomponent acting as the outer instance of each builder.
     */
    final SalamComponentImpl.ToolsSubcomponent component;

    ToolsContactBuilderProvider(SalamComponentImpl.ToolsSubcomponent toolsSubcomponent) {
        this.component = toolsSubcomponent;
    }

    @Override
    public ContactSubcomponent.Builder get() {
        // Allocates a separate builder per call.
        return this.component.new ContactSubcomponentBuilder();
    }
}
