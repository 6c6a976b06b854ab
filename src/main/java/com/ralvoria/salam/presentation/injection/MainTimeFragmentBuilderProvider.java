package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class MainTimeFragmentBuilderProvider
implements Provider<TimeFragmentSubcomponent.Builder> {
    final SalamComponentImpl.MainActivitySubcomponentImpl component;

    MainTimeFragmentBuilderProvider(SalamComponentImpl.MainActivitySubcomponentImpl mainSubcomponent) {
        this.component = mainSubcomponent;
    }

    @Override
    public TimeFragmentSubcomponent.Builder get() {
        // Each call creates a new builder as an inner instance of this MainSubcomponent.
        return this.component.new TimeFragmentSubcomponentBuilder();
    }
}
