/*
 * Supplies main settings fragment subcomponent builders bound to a settings activity subcomponent,
 * a fresh one for each request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsMainSettingsBuilderProvider
implements Provider<MainSettingsFragmentSubcomponent.Builder> {
    /**
     * Settings activity subcomponent enclosing every builder created here; set once in the
     * constructor.
     */
    final SalamComponentImpl.SettingsActivitySubcomponentImpl component;

    SettingsMainSettingsBuilderProvider(SalamComponentImpl.SettingsActivitySubcomponentImpl settingsSubcomponent) {
        this.component = settingsSubcomponent;
    }

    @Override
    public MainSettingsFragmentSubcomponent.Builder get() {
        // A new builder on every call; nothing is cached.
        return this.component.new MainSettingsFragmentSubcomponentBuilder();
    }
}
