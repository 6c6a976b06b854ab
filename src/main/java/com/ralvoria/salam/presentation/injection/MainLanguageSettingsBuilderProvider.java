/*
 * Provides LanguageSettingsFragmentSubcomponent builders from SalamComponentImpl rather than a
 * PrayerSubcomponent; every get() makes a new MainLanguageSettingsBuilder bound to that component
 * as its enclosing instance.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class MainLanguageSettingsBuilderProvider implements Provider<LanguageSettingsFragmentSubcomponent.LanguageSettingsFragmentSubcomponentBuilder> {
    final SalamComponentImpl component;

    MainLanguageSettingsBuilderProvider(SalamComponentImpl component) {
        this.component = component;
    }

    @Override
    public LanguageSettingsFragmentSubcomponent.LanguageSettingsFragmentSubcomponentBuilder get() {
        return component.new MainLanguageSettingsBuilder();
    }
}
