/*
 * Dagger factory that builds a FavoritesLifecycle from a FavoritesView and a MessageCallback by
 * calling FavoritesModule.provideLifecycle on every get().
 */
package com.ralvoria.salam.presentation.favorites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

public final class FavoritesModule_ProvideLifecycleFactory implements Factory<FavoritesLifecycle> {
  private final Provider<FavoritesView> viewProvider;

  private final Provider<MessageCallback> trackerProvider;

  public FavoritesModule_ProvideLifecycleFactory(Provider<FavoritesView> viewProvider,
      Provider<MessageCallback> trackerProvider) {
    this.viewProvider = viewProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FavoritesLifecycle get() {
    return provideLifecycle(viewProvider.get(), trackerProvider.get());
  }

  public static FavoritesModule_ProvideLifecycleFactory create(
      Provider<FavoritesView> viewProvider, Provider<MessageCallback> trackerProvider) {
    return new FavoritesModule_ProvideLifecycleFactory(viewProvider, trackerProvider);
  }

  /**
   * The view parameter is typed Object and cast to FavoritesView, so a value of another type fails
   * here with a ClassCastException. A null result from the module fails with a
   * NullPointerException.
   */
  public static FavoritesLifecycle provideLifecycle(Object view, MessageCallback tracker) {
    return Preconditions.checkNotNull(FavoritesModule.provideLifecycle((FavoritesView) view, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
