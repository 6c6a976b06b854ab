package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

/**
 * Each get() makes a new TawafActivityBuilder tied to this SalamComponentImpl instance and never reuses
 * one.
 */
class TawafActivityBuilderProvider implements Provider<TawafActivitySubcomponent.Builder> {
    final SalamComponentImpl component;

    TawafActivityBuilderProvider(SalamComponentImpl component) {
        this.component = component;
    }

    @Override
    public TawafActivitySubcomponent.Builder get() {
        return new TawafActivityBuilder(component);
    }
}
