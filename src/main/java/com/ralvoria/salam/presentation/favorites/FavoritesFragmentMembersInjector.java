package com.ralvoria.salam.presentation.favorites;

import dagger.MembersInjector;

public final class FavoritesFragmentMembersInjector implements MembersInjector<FavoritesFragment> {

  public static void injectMembers(FavoritesFragment instance, Object presenter) {
    // Casts the injected object. Any type other than FavoritesPresenter2 fails here with
    // ClassCastException.
    instance.presenter7 = (FavoritesPresenter2) presenter;
  }
}
