package com.ralvoria.salam.presentation.login.registration;

import dagger.MembersInjector;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  /**
   * The presenter arrives untyped and is cast here. A wrong type fails with ClassCastException.
   */
  public static void injectPresenter(RegistrationActivity instance, Object presenter) {
    instance.presenter = (RegistrationPresenter) presenter;
  }
}
