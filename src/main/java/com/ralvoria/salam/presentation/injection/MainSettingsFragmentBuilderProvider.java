/*
 * Provides MainSettingsFragmentSubcomponent builders from a PrayerSubcomponent; every get() makes
 * a new MainSettingsFragmentBuilder as an inner object of that subcomponent, never reusing one.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class MainSettingsFragmentBuilderProvider implements Provider<MainSettingsFragmentSubcomponent.Builder> {
    final SalamComponentImpl.PrayerSubcomponent component;

    MainSettingsFragmentBuilderProvider(SalamComponentImpl.PrayerSubcomponent component) {
        this.component = component;
    }

    @Override
    public MainSettingsFragmentSubcomponent.Builder get() {
        return component.new MainSettingsFragmentBuilder();
    }
}
