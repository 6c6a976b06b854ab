/*
 * Provides QuranFragmentSubcomponent builders from a NavigationModule; every get() makes a new
 * NavigationQuranFragmentBuilder as an inner object of that module, never reusing one.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class NavigationQuranFragmentBuilderProvider implements Provider<QuranFragmentSubcomponent.Builder> {
    final SalamComponentImpl.NavigationModule component;

    NavigationQuranFragmentBuilderProvider(SalamComponentImpl.NavigationModule component) {
        this.component = component;
    }

    @Override
    public QuranFragmentSubcomponent.Builder get() {
        return component.new NavigationQuranFragmentBuilder();
    }
}
