/*
 * Provides JuzFragmentSubcomponent builders from a DataModule; every get() makes a new
 * JuzFragmentBuilder as an inner object of that module, never reusing one.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class JuzFragmentBuilderProvider implements Provider<JuzFragmentSubcomponent.JuzFragmentSubcomponentBuilder> {
    final SalamComponentImpl.DataModule component;

    JuzFragmentBuilderProvider(SalamComponentImpl.DataModule component) {
        this.component = component;
    }

    @Override
    public JuzFragmentSubcomponent.JuzFragmentSubcomponentBuilder get() {
        return component.new JuzFragmentBuilder();
    }
}
