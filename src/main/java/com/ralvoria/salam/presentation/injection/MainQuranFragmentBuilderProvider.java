/*
 * Supplies Quran fragment subcomponent builders for the root SalamComponentImpl, one per request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class MainQuranFragmentBuilderProvider
implements Provider<QuranFragmentSubcomponent.Builder> {
    /**
     * Root component handed to each builder's constructor.
     */
    final SalamComponentImpl component;

    MainQuranFragmentBuilderProvider(SalamComponentImpl mainSubcomponent) {
        this.component = mainSubcomponent;
    }

    @Override
    public QuranFragmentSubcomponent.Builder get() {
        // The component is passed as a constructor argument; a new builder on every call.
        return new QuranFragmentSubcomponentBuilder(this.component);
    }
}
