package com.ralvoria.salam.presentation.favorites;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritesModule_ProvidePresenterFactory implements Factory<FavoritesPresenter2> {

  public static FavoritesPresenter2 providePresenter(Object screen, Object interactor,
      MessageCallback tracker) {
    FavoritesPresenter2 result = FavoritesModule2.provideFavoritesPresenter((FavoritesScreen) screen, (FavoritesInteractor) interactor, tracker);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
