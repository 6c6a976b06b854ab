/*
 * Gives out QuranSettingsFragmentSubcomponent builders within one
 * QuranScreenActivitySubcomponentImpl, creating a new inner builder on each get().
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class QuranScreenQuranSettingsFragmentBuilderProvider implements Provider<QuranSettingsFragmentSubcomponent.Builder> {
  final SalamComponentImpl.QuranScreenActivitySubcomponentImpl component;

  QuranScreenQuranSettingsFragmentBuilderProvider(SalamComponentImpl.QuranScreenActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public QuranSettingsFragmentSubcomponent.Builder get() {
    // The returned ManualPrayerCorrectionSubcomponentBuilderImpl must implement
    // QuranSettingsFragmentSubcomponent.Builder for this return to compile.
    return this.component.new ManualPrayerCorrectionSubcomponentBuilderImpl();
  }
}
