/*
 * Injector contract for FavoritesFragment, with an abstract builder that is seeded with the
 * fragment before it is built.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.favorites.FavoritesFragment;

import dagger.android.AndroidInjector;

public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {

  abstract class Builder extends AndroidInjector.Builder<FavoritesFragment> {
  }
}
