/*
 * Provides LanguageSettingsFragmentSubcomponent builders from a PrayerSubcomponent; every get()
 * makes a new LanguageSettingsFragmentBuilder as an inner object of it, while
 * MainLanguageSettingsBuilderProvider supplies the same builder type from SalamComponentImpl.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class LanguageSettingsFragmentBuilderProvider implements Provider<LanguageSettingsFragmentSubcomponent.LanguageSettingsFragmentSubcomponentBuilder> {
    final SalamComponentImpl.PrayerSubcomponent component;

    LanguageSettingsFragmentBuilderProvider(SalamComponentImpl.PrayerSubcomponent component) {
        this.component = component;
    }

    @Override
    public LanguageSettingsFragmentSubcomponent.LanguageSettingsFragmentSubcomponentBuilder get() {
        return component.new LanguageSettingsFragmentBuilder();
    }
}
