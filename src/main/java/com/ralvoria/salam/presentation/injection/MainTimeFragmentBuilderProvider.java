/*
 * Supplies time fragment subcomponent builders for the root SalamComponentImpl, one per request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class MainTimeFragmentBuilderProvider
implements Provider<TimeFragmentSubcomponent.Builder> {
    /**
     * Root component handed to each builder's constructor.
     */
    final SalamComponentImpl component;

    MainTimeFragmentBuilderProvider(SalamComponentImpl mainSubcomponent) {
        this.component = mainSubcomponent;
    }

    @Override
    public TimeFragmentSubcomponent.Builder get() {
        // The component is passed as a constructor argument; a new builder on every call.
        return new TimeFragmentSubcomponentBuilder(this.component);
    }
}
