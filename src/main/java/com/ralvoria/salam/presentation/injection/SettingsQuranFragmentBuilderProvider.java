/*
 * Gives out QuranFragmentSubcomponent builders within one SettingsActivitySubcomponentImpl. Every
 * get() creates a new inner builder bound to that component.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsQuranFragmentBuilderProvider implements Provider<QuranFragmentSubcomponent.Builder> {
  final SalamComponentImpl.SettingsActivitySubcomponentImpl component;

  SettingsQuranFragmentBuilderProvider(SalamComponentImpl.SettingsActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public QuranFragmentSubcomponent.Builder get() {
    return this.component.new QuranFragmentSubcomponentBuilderImpl();
  }
}
