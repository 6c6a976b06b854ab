package com.ralvoria.salam.presentation.login;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<Object> viewProvider;

  private final Provider<Object> serviceProvider;

  private final Provider<MessageCallback> trackerProvider;

  public LoginModule_ProvideLoginPresenterFactory(Provider<Object> viewProvider, Provider<Object> serviceProvider, Provider<MessageCallback> trackerProvider) {
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideLoginPresenter(viewProvider.get(), serviceProvider.get(), trackerProvider.get());
  }

  public static LoginModule_ProvideLoginPresenterFactory create(Provider<Object> viewProvider, Provider<Object> serviceProvider, Provider<MessageCallback> trackerProvider) {
    return new LoginModule_ProvideLoginPresenterFactory(viewProvider, serviceProvider, trackerProvider);
  }

  public static LoginPresenter provideLoginPresenter(Object view, Object service, MessageCallback tracker) {
    LoginPresenter loginPresenter =
            LoginModule.provideLoginPresenter((LoginView) view, (LoginDataSource) service, tracker);
    Preconditions.checkNotNull(loginPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return loginPresenter;
  }
}
