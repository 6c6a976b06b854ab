/*
 * Provides MainActivitySubcomponent builders from a FeatureModule; each get() makes a new
 * FeatureMainActivityBuilder bound to that module as its enclosing instance.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class FeatureMainActivityBuilderProvider implements Provider<MainActivitySubcomponent.Builder> {
    final SalamComponentImpl.FeatureModule component;

    FeatureMainActivityBuilderProvider(SalamComponentImpl.FeatureModule component) {
        this.component = component;
    }

    @Override
    public MainActivitySubcomponent.Builder get() {
        return component.new FeatureMainActivityBuilder();
    }
}
