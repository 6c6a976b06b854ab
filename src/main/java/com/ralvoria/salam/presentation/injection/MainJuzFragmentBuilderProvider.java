/*
 * Supplies Juz fragment subcomponent builders for the root SalamComponentImpl, one per request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class MainJuzFragmentBuilderProvider
implements Provider<JuzFragmentSubcomponent.Builder> {
    /**
     * Root component handed to each builder's constructor.
     */
    final SalamComponentImpl component;

    MainJuzFragmentBuilderProvider(SalamComponentImpl mainSubcomponent) {
        this.component = mainSubcomponent;
    }

    @Override
    public JuzFragmentSubcomponent.Builder get() {
        // Passes the component as a constructor argument instead of creating an inner-class
        // instance; still a new builder per call.
        return new JuzFragmentSubcomponentBuilder(this.component);
    }
}
