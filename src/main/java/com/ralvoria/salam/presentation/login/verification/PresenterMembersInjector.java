/*
 * Dagger member injector that fills EmailVerificationActivity's presenter field from a provider,
 * casting the value to EmailVerificationPresenter.
 */
package com.ralvoria.salam.presentation.login.verification;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PresenterMembersInjector implements MembersInjector<EmailVerificationActivity> {
  private final Provider<Object> presenterProvider;

  public PresenterMembersInjector(Provider<Object> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmailVerificationActivity> create(Provider<Object> presenterProvider) {
    return new PresenterMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EmailVerificationActivity instance) {
    // This must run before the activity's onCreate, which calls the presenter. The provider is
    // asked again on each injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EmailVerificationActivity instance, Object presenter) {
    instance.presenter = (EmailVerificationPresenter) presenter;
  }
}
