/*
 * Supplies compose-dua fragment subcomponent builders bound to a HajjSubcomponent, a fresh one on
 * each request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class HajjComposeMyDuaBuilderProvider
implements Provider<ComposeMyDuaFragmentSubcomponent.Builder> {
    /**
     * Hajj subcomponent that serves as the outer instance of each builder.
     */
    final SalamComponentImpl.HajjSubcomponent component;

    HajjComposeMyDuaBuilderProvider(SalamComponentImpl.HajjSubcomponent hajjSubcomponent) {
        this.component = hajjSubcomponent;
    }

    @Override
    public ComposeMyDuaFragmentSubcomponent.Builder get() {
        // A new builder every call, so each fragment is seeded into its own builder.
        return this.component.new ComposeMyDuaFragmentSubcomponentBuilder();
    }
}
