/*
 * Supplies Surah fragment subcomponent builders for the root SalamComponentImpl, one per request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class MainSurahFragmentBuilderProvider
implements Provider<SurahFragmentSubcomponent.Builder> {
    /**
     * Root component handed to each builder's constructor.
     */
    final SalamComponentImpl component;

    MainSurahFragmentBuilderProvider(SalamComponentImpl mainSubcomponent) {
        this.component = mainSubcomponent;
    }

    @Override
    public SurahFragmentSubcomponent.Builder get() {
        // The component is passed as a constructor argument; a new builder on every call.
        return new SurahFragmentSubcomponentBuilder(this.component);
    }
}
