/*
 * Gives out MainSettingsFragmentSubcomponent builders within one FavoritesSubcomponentImpl. Every
 * get() creates a new inner builder bound to the stored component.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class FavoritesMainSettingsFragmentBuilderProvider implements Provider<MainSettingsFragmentSubcomponent.Builder> {
  final SalamComponentImpl.FavoritesSubcomponentImpl component;

  FavoritesMainSettingsFragmentBuilderProvider(SalamComponentImpl.FavoritesSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public MainSettingsFragmentSubcomponent.Builder get() {
    return this.component.new MainSettingsFragmentSubcomponentBuilderImpl();
  }
}
