/*
 * Returns a new TimeFragmentSubcomponent.Builder on every get call. Each builder is an inner
 * instance of the held MapActivitySubcomponentImpl.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class TimeFragmentSubcomponentBuilderProvider implements Provider<TimeFragmentSubcomponent.Builder> {
    final SalamComponentImpl.MapActivitySubcomponentImpl component;

    TimeFragmentSubcomponentBuilderProvider(SalamComponentImpl.MapActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public TimeFragmentSubcomponent.Builder get() {
        return component.new TimeFragmentSubcomponentBuilderImpl();
    }
}
