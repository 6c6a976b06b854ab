/*
 * Gives out FeedBackFragmentSubcomponent builders for one FavoritesSubcomponentImpl. Each get()
 * creates a new inner builder tied to that component, so separate calls never share builder state.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class FavoritesFeedBackFragmentBuilderProvider
    implements Provider<FeedBackFragmentSubcomponent.Builder> {
  final SalamComponentImpl.FavoritesSubcomponentImpl component;

  FavoritesFeedBackFragmentBuilderProvider(SalamComponentImpl.FavoritesSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public FeedBackFragmentSubcomponent.Builder get() {
    return this.component.new FeedBackFragmentSubcomponentBuilderImpl();
  }
}
