/*
 * Dagger factory that builds a FavoriteTopicsDataSource from a DataRepository taken from its
 * provider, delegating the construction to FavoriteTopicsModule.
 */
package com.ralvoria.salam.presentation.topics.favorites;

import javax.inject.Provider;

import app.repository.DataRepository;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class FavoriteTopicsDataSourceFactory implements Factory<FavoriteTopicsDataSource> {
  private final Provider<DataRepository> apiProvider;

  public FavoriteTopicsDataSourceFactory(Provider<DataRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FavoriteTopicsDataSource get() {
    // Each get asks the provider again and creates a new data source.
    return provideDataSource(apiProvider.get());
  }

  public static FavoriteTopicsDataSourceFactory create(Provider<DataRepository> apiProvider) {
    return new FavoriteTopicsDataSourceFactory(apiProvider);
  }


  public static FavoriteTopicsDataSource provideDataSource(DataRepository api) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(FavoriteTopicsModule.provideDataSource(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
