/*
 * Supplies MainActivity subcomponent builders bound to a HajjSubcomponent, a fresh one on each
 * request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class HajjMainActivityBuilderProvider
implements Provider<MainActivitySubcomponent.Builder> {
    /**
     * Outer instance for the builders; fixed at construction.
     */
    final SalamComponentImpl.HajjSubcomponent component;

    HajjMainActivityBuilderProvider(SalamComponentImpl.HajjSubcomponent hajjSubcomponent) {
        this.component = hajjSubcomponent;
    }

    @Override
    public MainActivitySubcomponent.Builder get() {
        // Allocates a separate builder per call; none is reused.
        return this.component.new MainActivitySubcomponentBuilder();
    }
}
