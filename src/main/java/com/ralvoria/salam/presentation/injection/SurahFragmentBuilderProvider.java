package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

/**
 * Each get() returns a new SurahFragmentBuilder tied to the given DataModule instance.
 */
class SurahFragmentBuilderProvider implements Provider<SurahFragmentSubcomponent.Builder> {
    final AppComponent.DataModule component;

    SurahFragmentBuilderProvider(AppComponent.DataModule component) {
        this.component = component;
    }

    @Override
    public SurahFragmentSubcomponent.Builder get() {
        return component.new SurahFragmentBuilder();
    }
}
