package com.ralvoria.salam.presentation.login;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginDataSourceFactory implements Factory<LoginDataSource> {
  public static LoginDataSource provideLoginDataSource(DataRepository api) {
    LoginDataSource dataSource = LoginModule.provideLoginDataSource(api);
    Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
    return dataSource;
  }

}
