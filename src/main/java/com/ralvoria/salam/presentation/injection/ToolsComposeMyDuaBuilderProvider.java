/*
 * Supplies compose-dua fragment subcomponent builders bound to a ToolsSubcomponent, a fresh one
 * for each request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class ToolsComposeMyDuaBuilderProvider
implements Provider<ComposeMyDuaFragmentSubcomponent.Builder> {
    /**
     * Tools subcomponent acting as the outer instance of every builder made here.
     */
    final SalamComponentImpl.ToolsSubcomponent component;

    ToolsComposeMyDuaBuilderProvider(SalamComponentImpl.ToolsSubcomponent toolsSubcomponent) {
        this.component = toolsSubcomponent;
    }

    @Override
    public ComposeMyDuaFragmentSubcomponent.Builder get() {
        // A new builder per call, so seeded fragments are never shared.
        return this.component.new ComposeMyDuaFragmentSubcomponentBuilder();
    }
}
