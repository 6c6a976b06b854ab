/*
 * Provides MainSettingsFragmentSubcomponent builders from SalamComponentImpl; every get() makes a
 * new MainSettingsSubcomponentBuilder bound to that component as its enclosing instance.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class MainSettingsSubcomponentBuilderProvider implements Provider<MainSettingsFragmentSubcomponent.Builder> {
    final SalamComponentImpl component;

    MainSettingsSubcomponentBuilderProvider(SalamComponentImpl component) {
        this.component = component;
    }

    @Override
    public MainSettingsFragmentSubcomponent.Builder get() {
        return component.new MainSettingsSubcomponentBuilder();
    }
}
