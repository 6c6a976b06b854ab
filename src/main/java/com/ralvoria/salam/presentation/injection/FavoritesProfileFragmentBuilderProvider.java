/*
 * Gives out ProfileFragmentSubcomponent builders within one FavoritesSubcomponentImpl, creating a
 * new inner builder on each get().
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class FavoritesProfileFragmentBuilderProvider implements Provider<ProfileFragmentSubcomponent.Builder> {
  final SalamComponentImpl.FavoritesSubcomponentImpl component;

  FavoritesProfileFragmentBuilderProvider(SalamComponentImpl.FavoritesSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ProfileFragmentSubcomponent.Builder get() {
    // The returned ContactSubcomponentBuilderImpl must implement
    // ProfileFragmentSubcomponent.Builder for this return to compile.
    return this.component.new ContactSubcomponentBuilderImpl();
  }
}
