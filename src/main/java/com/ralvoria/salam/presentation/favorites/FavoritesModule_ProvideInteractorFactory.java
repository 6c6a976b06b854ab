/*
 * Builds FavoritesInteractor instances for injection: get() asks repositoryProvider for a
 * repository and passes it to provideInteractor. The static create and provideInteractor let
 * callers build the factory, or an interactor, without going through a Provider.
 */
package com.ralvoria.salam.presentation.favorites;

import javax.inject.Provider;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritesModule_ProvideInteractorFactory implements Factory<FavoritesInteractor> {
  private final Provider<DataRepository> repositoryProvider;

  public FavoritesModule_ProvideInteractorFactory(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavoritesInteractor get() {
    // This class keeps no instance, so every get() repeats the repository lookup and the module
    // call.
    return provideInteractor(repositoryProvider.get());
  }

  public static FavoritesModule_ProvideInteractorFactory create(Provider<DataRepository> repositoryProvider) {
    return new FavoritesModule_ProvideInteractorFactory(repositoryProvider);
  }


  /**
   * Delegates to FavoritesModule and rejects a null result, since the provider is not marked
   * nullable.
   */
  public static FavoritesInteractor provideInteractor(DataRepository repository) {
    FavoritesInteractor result = FavoritesModule.provideFavoritesInteractor(repository);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
