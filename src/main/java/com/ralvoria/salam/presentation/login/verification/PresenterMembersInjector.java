package com.ralvoria.salam.presentation.login.verification;

import c.b_2;

public final class PresenterMembersInjector implements b_2<EmailVerificationActivity> {
  /**
   * presenter is cast to EmailVerificationPresenter, so any other type throws ClassCastException.
   */
  public static void injectPresenter(EmailVerificationActivity instance, Object presenter) {
    instance.presenter = (EmailVerificationPresenter) presenter;
  }
}
