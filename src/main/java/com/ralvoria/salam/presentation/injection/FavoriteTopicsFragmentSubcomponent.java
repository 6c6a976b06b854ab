/*
 * Injector contract for FavoriteTopicsFragment, plus an abstract builder that takes the fragment
 * as its seed before building.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.topics.favorites.FavoriteTopicsFragment;

import dagger.android.AndroidInjector;

public interface FavoriteTopicsFragmentSubcomponent extends AndroidInjector<FavoriteTopicsFragment> {

  abstract class Builder extends AndroidInjector.Builder<FavoriteTopicsFragment> {
  }
}
