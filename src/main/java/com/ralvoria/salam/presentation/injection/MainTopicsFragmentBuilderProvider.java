/*
 * Supplies topics fragment subcomponent builders bound to the root SalamComponentImpl, one per
 * request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class MainTopicsFragmentBuilderProvider
implements Provider<TopicsFragmentSubcomponent.Builder> {
    /**
     * Root component acting as the outer object of each builder.
     */
    final SalamComponentImpl component;

    MainTopicsFragmentBuilderProvider(SalamComponentImpl mainSubcomponent) {
        this.component = mainSubcomponent;
    }

    @Override
    public TopicsFragmentSubcomponent.Builder get() {
        // An inner-class builder, created fresh on each call.
        return this.component.new TopicsFragmentSubcomponentBuilder();
    }
}
