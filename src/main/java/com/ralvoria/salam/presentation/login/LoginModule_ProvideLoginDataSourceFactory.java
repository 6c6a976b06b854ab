/*
 * Dagger factory that asks its provider for a DataRepository and wraps it in a LoginDataSource
 * through LoginModule.provideLoginDataSource.
 */
package com.ralvoria.salam.presentation.login;

import javax.inject.Provider;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginDataSourceFactory implements Factory<LoginDataSource> {
  private final Provider<DataRepository> apiProvider;

  public LoginModule_ProvideLoginDataSourceFactory(Provider<DataRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginDataSource get() {
    // Nothing is cached: each get() resolves the repository again and builds a new data source.
    return provideLoginDataSource(apiProvider.get());
  }

  public static LoginModule_ProvideLoginDataSourceFactory create(Provider<DataRepository> apiProvider) {
    return new LoginModule_ProvideLoginDataSourceFactory(apiProvider);
  }

  public static LoginDataSource provideLoginDataSource(DataRepository api) {
    LoginDataSource dataSource = LoginModule.provideLoginDataSource(api);
    // A null result throws a NullPointerException with this message.
    Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
    return dataSource;
  }

}
