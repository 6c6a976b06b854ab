/*
 * Fills FavoritesActivity.lifecycle. injectMembers(instance) takes a fresh value from
 * valueProvider on each call and passes it to the static overload, which casts it to
 * FavoritesLifecycle, so a provider yielding another type fails with ClassCastException at
 * injection.
 */
package com.ralvoria.salam.presentation.favorites;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FavoritesActivityMembersInjector implements MembersInjector<FavoritesActivity> {

  private final Provider<Object> valueProvider;

  public FavoritesActivityMembersInjector(Provider<Object> valueProvider) {
    this.valueProvider = valueProvider;
  }

  public static MembersInjector<FavoritesActivity> create(Provider<Object> valueProvider) {
    return new FavoritesActivityMembersInjector(valueProvider);
  }

  @Override
  public void injectMembers(FavoritesActivity instance) {
    injectMembers(instance, valueProvider.get());
  }

  public static void injectMembers(FavoritesActivity instance, Object lifecycle) {
    instance.lifecycle = (FavoritesLifecycle) lifecycle;
  }
}
