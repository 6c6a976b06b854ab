package com.ralvoria.salam.presentation.favorites;

import dagger.MembersInjector;

public final class FavoritesActivityMembersInjector implements MembersInjector<FavoritesActivity> {

  public static void injectMembers(FavoritesActivity instance, Object lifecycle) {
    // Casts the injected object. Any type other than FavoritesLifecycle fails here with
    // ClassCastException.
    instance.lifecycle = (FavoritesLifecycle) lifecycle;
  }
}
