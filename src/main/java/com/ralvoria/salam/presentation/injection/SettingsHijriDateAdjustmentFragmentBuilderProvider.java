/*
 * Gives out HijriDateAdjustmentFragmentSubcomponent builders within one
 * SettingsActivitySubcomponentImpl. Every get() creates a new inner builder bound to the stored
 * component instance.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsHijriDateAdjustmentFragmentBuilderProvider
    implements Provider<HijriDateAdjustmentFragmentSubcomponent.Builder> {
  final SalamComponentImpl.SettingsActivitySubcomponentImpl component;

  SettingsHijriDateAdjustmentFragmentBuilderProvider(SalamComponentImpl.SettingsActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public HijriDateAdjustmentFragmentSubcomponent.Builder get() {
    return this.component.new HijriDateAdjustmentFragmentSubcomponentBuilderImpl();
  }
}
