/*
 * Provides SurahFragmentSubcomponent builders from a DataModule; every get() makes a new
 * SurahFragmentBuilder bound to that module.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SurahFragmentBuilderProvider implements Provider<SurahFragmentSubcomponent.Builder> {
    final SalamComponentImpl.DataModule component;

    SurahFragmentBuilderProvider(SalamComponentImpl.DataModule component) {
        this.component = component;
    }

    @Override
    public SurahFragmentSubcomponent.Builder get() {
        return component.new SurahFragmentBuilder();
    }
}
