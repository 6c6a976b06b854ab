/*
 * Dagger factory for the info list repository. Each get takes a DataRepository from its provider
 * and passes it to the module method, which wraps it in a new repository. A null result fails in
 * checkNotNull with the quoted message.
 */
package com.ralvoria.salam.presentation.timeline.infoList;

import javax.inject.Provider;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoListModule_ProvideRepositoryFactory implements Factory<InfoListRepository> {
  private final Provider<DataRepository> apiProvider;

  public InfoListModule_ProvideRepositoryFactory(Provider<DataRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public InfoListRepository get() {
    return provideRepository(apiProvider.get());
  }

  public static InfoListModule_ProvideRepositoryFactory create(Provider<DataRepository> apiProvider) {
    return new InfoListModule_ProvideRepositoryFactory(apiProvider);
  }

  public static InfoListRepository provideRepository(DataRepository api) {
    return Preconditions.checkNotNull(InfoListModule.provideRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
