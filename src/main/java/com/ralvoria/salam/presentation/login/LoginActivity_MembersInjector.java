package com.ralvoria.salam.presentation.login;

import dagger.MembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  public static void injectLoginActivity(LoginActivity instance, Object presenter) {
    instance.presenter = (LoginPresenter) presenter;
  }
}
