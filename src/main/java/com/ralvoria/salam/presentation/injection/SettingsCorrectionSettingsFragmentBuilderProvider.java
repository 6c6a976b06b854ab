/*
 * Gives out CorrectionSettingsFragmentSubcomponent builders within one
 * SettingsActivitySubcomponentImpl, creating a new inner builder on each get().
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsCorrectionSettingsFragmentBuilderProvider
    implements Provider<CorrectionSettingsFragmentSubcomponent.Builder> {
  final SalamComponentImpl.SettingsActivitySubcomponentImpl component;

  SettingsCorrectionSettingsFragmentBuilderProvider(SalamComponentImpl.SettingsActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public CorrectionSettingsFragmentSubcomponent.Builder get() {
    // The returned PrayerTimeCalculationSubcomponentBuilderImpl must implement
    // CorrectionSettingsFragmentSubcomponent.Builder for this return to compile.
    return this.component.new PrayerTimeCalculationSubcomponentBuilderImpl();
  }
}
