/*
 * Injects the LoginPresenter into LoginActivity.presenter. The provider is typed as Object, so
 * injectLoginActivity casts the value, and a value that is not a LoginPresenter fails with a
 * ClassCastException during injection.
 */
package com.ralvoria.salam.presentation.login;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<Object> presenterProvider;

  public LoginActivity_MembersInjector(Provider<Object> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<Object> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectLoginActivity(instance, presenterProvider.get());
  }

  public static void injectLoginActivity(LoginActivity instance, Object presenter) {
    instance.presenter = (LoginPresenter) presenter;
  }
}
