package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsMainSettingsBuilderProvider
implements Provider<MainSettingsFragmentSubcomponent.Builder> {
    final AppComponent.SettingsSubcomponent component;

    SettingsMainSettingsBuilderProvider(AppComponent.SettingsSubcomponent settingsSubcomponent) {
        this.component = settingsSubcomponent;
    }

    @Override
    public MainSettingsFragmentSubcomponent.Builder get() {
        // Each call returns a new builder owned by this SettingsSubcomponent instance.
        return this.component.new MainSettingsFragmentSubcomponentBuilder();
    }
}
