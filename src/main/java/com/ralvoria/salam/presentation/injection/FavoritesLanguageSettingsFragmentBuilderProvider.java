/*
 * Gives out LanguageSettingsFragmentSubcomponent builders within one FavoritesSubcomponentImpl.
 * Every get() creates a new inner builder bound to the stored component instance.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class FavoritesLanguageSettingsFragmentBuilderProvider implements Provider<LanguageSettingsFragmentSubcomponent.Builder> {
  final SalamComponentImpl.FavoritesSubcomponentImpl component;

  FavoritesLanguageSettingsFragmentBuilderProvider(SalamComponentImpl.FavoritesSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public LanguageSettingsFragmentSubcomponent.Builder get() {
    return this.component.new LanguageSettingsFragmentSubcomponentBuilderImpl();
  }
}
