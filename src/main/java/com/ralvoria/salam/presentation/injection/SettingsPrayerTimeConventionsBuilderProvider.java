/*
 * Gives out PrayerTimeConventionsSubcomponent builders within one
 * SettingsActivitySubcomponentImpl. Every get() creates a new inner builder bound to the stored
 * component instance.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsPrayerTimeConventionsBuilderProvider implements Provider<PrayerTimeConventionsSubcomponent.Builder> {
  final SalamComponentImpl.SettingsActivitySubcomponentImpl component;

  SettingsPrayerTimeConventionsBuilderProvider(SalamComponentImpl.SettingsActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public PrayerTimeConventionsSubcomponent.Builder get() {
    return this.component.new PrayerTimeConventionsSubcomponentBuilderImpl();
  }
}
