/*
 * Returns a new TopicsFragmentSubcomponent.Builder on every get call. Each builder is created
 * inside the stored MapActivitySubcomponentImpl instance.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class TopicsFragmentSubcomponentBuilderProvider implements Provider<TopicsFragmentSubcomponent.Builder> {
    final SalamComponentImpl.MapActivitySubcomponentImpl component;

    TopicsFragmentSubcomponentBuilderProvider(SalamComponentImpl.MapActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public TopicsFragmentSubcomponent.Builder get() {
        return component.new TopicsFragmentSubcomponentBuilderImpl();
    }
}
