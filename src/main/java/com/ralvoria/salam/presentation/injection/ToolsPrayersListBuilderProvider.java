/*
 * Supplies prayers-list fragment subcomponent builders bound to a ToolsSubcomponent, a fresh one
 * for each request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class ToolsPrayersListBuilderProvider
implements Provider<PrayersListFragmentSubcomponent.Builder> {
    /**
     * Tools subcomponent acting as the outer instance of every builder made here.
     */
    final SalamComponentImpl.ToolsSubcomponent component;

    ToolsPrayersListBuilderProvider(SalamComponentImpl.ToolsSubcomponent toolsSubcomponent) {
        this.component = toolsSubcomponent;
    }

    @Override
    public PrayersListFragmentSubcomponent.Builder get() {
        // Allocates a separate builder per call, so each fragment is seeded into its own builder.
        return this.component.new PrayersListFragmentSubcomponentBuilder();
    }
}
