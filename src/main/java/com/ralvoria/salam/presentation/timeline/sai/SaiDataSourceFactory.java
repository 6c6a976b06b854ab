/*
 * Supplies a SaiDataSource by taking a DataRepository from its provider on each get and passing it
 * to SaiModule.provideDataSource, which builds a new SaiDataSourceImpl. The static
 * provideDataSource rejects a null result with a NullPointerException that carries the given
 * message.
 */
package com.ralvoria.salam.presentation.timeline.sai;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.repository.DataRepository;

public final class SaiDataSourceFactory implements Factory<SaiDataSource> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public SaiDataSourceFactory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public SaiDataSource get() {
    return provideDataSource(dataRepositoryProvider.get());
  }

  public static SaiDataSourceFactory create(Provider<DataRepository> dataRepositoryProvider) {
    return new SaiDataSourceFactory(dataRepositoryProvider);
  }

  public static SaiDataSource provideDataSource(DataRepository dataRepository) {
    SaiDataSource dataSource = SaiModule.provideDataSource(dataRepository);
    Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
    return dataSource;
  }
}
