/*
 * Supplies language settings fragment subcomponent builders bound to a settings activity
 * subcomponent, a fresh one for each request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsLanguageSettingsBuilderProvider
implements Provider<LanguageSettingsFragmentSubcomponent.Builder> {
    /**
     * Settings activity subcomponent enclosing every builder created here; set once in the
     * constructor.
     */
    final SalamComponentImpl.SettingsActivitySubcomponentImpl component;

    SettingsLanguageSettingsBuilderProvider(SalamComponentImpl.SettingsActivitySubcomponentImpl settingsSubcomponent) {
        this.component = settingsSubcomponent;
    }

    @Override
    public LanguageSettingsFragmentSubcomponent.Builder get() {
        // Each call allocates a separate builder, so no seeded fragment carries over.
        return this.component.new LanguageSettingsFragmentSubcomponentBuilder();
    }
}
