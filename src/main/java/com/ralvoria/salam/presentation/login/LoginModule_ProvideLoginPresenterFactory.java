/*
 * Dagger factory that collects a view, a data source and a logger from its providers and builds
 * the LoginPresenter through LoginModule.provideLoginPresenter. The view and data source providers
 * are typed as Object, so their values are cast to LoginView and LoginDataSource only when get()
 * runs.
 */
package com.ralvoria.salam.presentation.login;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<Object> viewProvider;

  private final Provider<Object> serviceProvider;

  private final Provider<MessageCallback> loggerProvider;

  public LoginModule_ProvideLoginPresenterFactory(Provider<Object> viewProvider, Provider<Object> serviceProvider, Provider<MessageCallback> loggerProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Every call builds a new presenter from freshly provided parts.
    return provideLoginPresenter(viewProvider.get(), serviceProvider.get(), loggerProvider.get());
  }

  public static LoginModule_ProvideLoginPresenterFactory create(Provider<Object> viewProvider, Provider<Object> serviceProvider, Provider<MessageCallback> loggerProvider) {
    return new LoginModule_ProvideLoginPresenterFactory(viewProvider, serviceProvider, loggerProvider);
  }

  public static LoginPresenter provideLoginPresenter(Object view, Object service, MessageCallback logger) {
    // A value of the wrong type fails here with a ClassCastException, not when the factory is
    // wired.
    LoginPresenter loginPresenter =
            LoginModule.provideLoginPresenter((LoginView) view, (LoginDataSource) service, logger);
    Preconditions.checkNotNull(loginPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return loginPresenter;
  }
}
