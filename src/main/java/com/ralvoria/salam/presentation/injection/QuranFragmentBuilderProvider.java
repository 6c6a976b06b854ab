/*
 * Provides QuranFragmentSubcomponent builders from a DataModule; every get() makes a new
 * QuranFragmentBuilder bound to that module.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class QuranFragmentBuilderProvider implements Provider<QuranFragmentSubcomponent.Builder> {
    final SalamComponentImpl.DataModule component;

    QuranFragmentBuilderProvider(SalamComponentImpl.DataModule component) {
        this.component = component;
    }

    @Override
    public QuranFragmentSubcomponent.Builder get() {
        return component.new QuranFragmentBuilder();
    }
}
