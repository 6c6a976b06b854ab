/*
 * Builds the favorites presenter for injection: get() pulls a screen, an interactor and a tracker
 * from the three providers in that order. It passes them to providePresenter, which calls
 * FavoritesModule.provideFavoritesPresenter.
 */
package com.ralvoria.salam.presentation.favorites;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritesModule_ProvidePresenterFactory implements Factory<FavoritesPresenterContract> {
  private final Provider<Object> screenProvider;

  private final Provider<Object> interactorProvider;

  private final Provider<MessageCallback> trackerProvider;

  public FavoritesModule_ProvidePresenterFactory(Provider<Object> screenProvider, Provider<Object> interactorProvider, Provider<MessageCallback> trackerProvider) {
    this.screenProvider = screenProvider;
    this.interactorProvider = interactorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FavoritesPresenterContract get() {
    return providePresenter(screenProvider.get(), interactorProvider.get(), trackerProvider.get());
  }

  public static FavoritesModule_ProvidePresenterFactory create(Provider<Object> screenProvider, Provider<Object> interactorProvider, Provider<MessageCallback> trackerProvider) {
    return new FavoritesModule_ProvidePresenterFactory(screenProvider, interactorProvider, trackerProvider);
  }


  /**
   * The screen and interactor arrive as Object and are cast to FavoritesScreen and
   * FavoritesInteractor before the module runs, so a wrong type fails here with
   * ClassCastException. A null result from the module fails checkNotNull with a
   * NullPointerException carrying the message below.
   */
  public static FavoritesPresenterContract providePresenter(Object screen, Object interactor,
      MessageCallback tracker) {
    FavoritesPresenterContract result = FavoritesModule.provideFavoritesPresenter((FavoritesScreen) screen, (FavoritesInteractor) interactor, tracker);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
