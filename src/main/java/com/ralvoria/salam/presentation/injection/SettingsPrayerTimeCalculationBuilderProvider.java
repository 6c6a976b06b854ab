package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

/**
 * Every call creates a fresh builder owned by the settings activity component given at
 * construction.
 */
class SettingsPrayerTimeCalculationBuilderProvider
    implements Provider<PrayerTimeCalculationSubcomponent.Builder> {
  final SalamComponentImpl.SettingsActivitySubcomponentImpl component;

  SettingsPrayerTimeCalculationBuilderProvider(SalamComponentImpl.SettingsActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public PrayerTimeCalculationSubcomponent.Builder get() {
    // Each call returns a new builder owned by this settings component instance, never a shared
    // one.
    return this.component.new PrayerTimeCalculationSubcomponentBuilder();
  }
}
