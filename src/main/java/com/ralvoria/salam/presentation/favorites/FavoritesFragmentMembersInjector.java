/*
 * Fills FavoritesFragment.presenter. The instance overload asks presenterProvider for a value on
 * every call and hands it to the static overload, which can also be called directly with a ready
 * presenter. The provider is typed Object, so the value's type is checked only when the static
 * overload runs.
 */
package com.ralvoria.salam.presentation.favorites;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FavoritesFragmentMembersInjector implements MembersInjector<FavoritesFragment> {

  private final Provider<Object> presenterProvider;

  public FavoritesFragmentMembersInjector(Provider<Object> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoritesFragment> create(Provider<Object> presenterProvider) {
    return new FavoritesFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    injectMembers(instance, presenterProvider.get());
  }

  public static void injectMembers(FavoritesFragment instance, Object presenter) {
    // Casts the injected object. Any type other than FavoritesPresenterContract fails here with
    // ClassCastException.
    instance.presenter = (FavoritesPresenterContract) presenter;
  }
}
