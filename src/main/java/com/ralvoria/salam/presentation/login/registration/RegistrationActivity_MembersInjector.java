/*
 * Fills RegistrationActivity's presenter field: injectMembers takes one value from the provider
 * and casts it to RegistrationPresenter, so a provider of any other type fails with
 * ClassCastException. The static injectPresenter does the same assignment without an injector
 * instance.
 */
package com.ralvoria.salam.presentation.login.registration;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<Object> presenterProvider;

  public RegistrationActivity_MembersInjector(Provider<Object> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistrationActivity> create(Provider<Object> presenterProvider) {
    return new RegistrationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegistrationActivity instance, Object presenter) {
    instance.presenter = (RegistrationPresenter) presenter;
  }
}
