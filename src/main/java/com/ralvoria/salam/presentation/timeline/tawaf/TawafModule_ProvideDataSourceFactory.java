/*
 * Dagger factory for TawafDataSource. get pulls a repository from its provider and passes it to
 * the module's provideDataSource, so each call builds a new TawafDataSourceImpl.
 */
package com.ralvoria.salam.presentation.timeline.tawaf;

import javax.inject.Provider;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TawafModule_ProvideDataSourceFactory implements Factory<TawafDataSource> {
  private final Provider<DataRepository> repositoryProvider;

  public TawafModule_ProvideDataSourceFactory(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TawafDataSource get() {
    return provideDataSource(repositoryProvider.get());
  }

  public static TawafModule_ProvideDataSourceFactory create(Provider<DataRepository> repositoryProvider) {
    return new TawafModule_ProvideDataSourceFactory(repositoryProvider);
  }

  public static TawafDataSource provideDataSource(DataRepository repository) {
    TawafDataSource provided = TawafModule.provideDataSource(repository);
    // A null result from the module method fails here with a NullPointerException carrying this
    // message, instead of reaching the injection site.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }
}
