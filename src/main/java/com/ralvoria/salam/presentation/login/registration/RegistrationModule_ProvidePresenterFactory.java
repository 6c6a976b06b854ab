package com.ralvoria.salam.presentation.login.registration;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationModule_ProvidePresenterFactory implements Factory<RegistrationPresenter> {
  /**
   * The view and service arrive untyped and are cast. A wrong type fails with ClassCastException.
   */
  public static RegistrationPresenter providePresenter(Object view, Object service, MessageCallback schedulers) {
    RegistrationPresenter result = RegistrationModule.providePresenter((RegistrationView) view, (RegistrationService) service, schedulers);
    // A null result fails here, at injection time.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
