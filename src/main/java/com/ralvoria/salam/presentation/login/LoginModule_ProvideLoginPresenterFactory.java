package com.ralvoria.salam.presentation.login;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  public static LoginPresenter provideLoginPresenter(Object view, Object service, MessageCallback tracker) {
    LoginPresenter loginPresenter =
            LoginModule.provideLoginPresenter((LoginView) view, (LoginDataSource) service, tracker);
    Preconditions.checkNotNull(loginPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return loginPresenter;
  }
}
