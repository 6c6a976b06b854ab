package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsPrayerTimeCalculationBuilderProvider
implements Provider<PrayerTimeCalculationSubcomponent.Builder> {
    final AppComponent.SettingsSubcomponent component;

    SettingsPrayerTimeCalculationBuilderProvider(AppComponent.SettingsSubcomponent settingsSubcomponent) {
        this.component = settingsSubcomponent;
    }

    @Override
    public PrayerTimeCalculationSubcomponent.Builder get() {
        // Each call returns a new builder owned by this SettingsSubcomponent instance, never a
        // shared one.
        return this.component.new PrayerTimeCalculationSubcomponentBuilder();
    }
}
