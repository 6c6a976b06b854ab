/*
 * Supplies FavoritesActivitySubcomponent builders from one SalamComponentImpl, creating a new
 * inner builder bound to that component on every get().
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class FavoritesActivityBuilderProvider implements Provider<FavoritesActivitySubcomponent.Builder> {
  final SalamComponentImpl component;

  FavoritesActivityBuilderProvider(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public FavoritesActivitySubcomponent.Builder get() {
    return this.component.new FavoritesActivitySubcomponentBuilderImpl();
  }
}
