/*
 * Gives out PrayersListFragmentSubcomponent builders within one FavoritesSubcomponentImpl. Every
 * get() creates a new inner builder bound to the stored component.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class FavoritesPrayersListFragmentBuilderProvider implements Provider<PrayersListFragmentSubcomponent.Builder> {
  final SalamComponentImpl.FavoritesSubcomponentImpl component;

  FavoritesPrayersListFragmentBuilderProvider(SalamComponentImpl.FavoritesSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public PrayersListFragmentSubcomponent.Builder get() {
    return this.component.new PrayersListFragmentSubcomponentBuilderImpl();
  }
}
