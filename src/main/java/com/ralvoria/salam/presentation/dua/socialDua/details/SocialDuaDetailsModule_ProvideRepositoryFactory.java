/*
 * Dagger factory that supplies the SocialDuaInteractor for the details screen by passing the
 * DataRepository from its provider to DetailsModule.createInteractor.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.repository.DataRepository;

public final class SocialDuaDetailsModule_ProvideRepositoryFactory implements Factory<SocialDuaInteractor> {
  private final Provider<DataRepository> repositoryProvider;

  public SocialDuaDetailsModule_ProvideRepositoryFactory(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SocialDuaInteractor get() {
    // The repository provider is asked on every call, and each call yields a fresh
    // createInteractor result.
    return provideRepository(repositoryProvider.get());
  }

  public static SocialDuaDetailsModule_ProvideRepositoryFactory create(
      Provider<DataRepository> repositoryProvider) {
    return new SocialDuaDetailsModule_ProvideRepositoryFactory(repositoryProvider);
  }

  public static SocialDuaInteractor provideRepository(DataRepository dataRepository) {
    // A null result from createInteractor fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(DetailsModule.createInteractor(dataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
