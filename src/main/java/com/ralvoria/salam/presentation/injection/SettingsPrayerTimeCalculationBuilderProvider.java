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
    return this.component.new LatitudeAdjustmentFragmentSubcomponentBuilderImpl();
  }
}
