package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

/**
 * Each get() makes a new TawafActivityBuilder tied to this AppComponent instance and never reuses
 * one.
 */
class TawafActivityBuilderProvider implements Provider<TawafActivitySubcomponent.Builder> {
    final AppComponent component;

    TawafActivityBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public TawafActivitySubcomponent.Builder get() {
        return component.new TawafActivityBuilder();
    }
}
