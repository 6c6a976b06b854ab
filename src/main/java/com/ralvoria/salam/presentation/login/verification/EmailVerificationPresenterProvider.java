package com.ralvoria.salam.presentation.login.verification;

import app.prayer.api.MessageCallback;
import c.a.c_2;
import c.a.f_2;

public final class EmailVerificationPresenterProvider implements c_2<EmailVerificationPresenter> {
  /**
   * view and api arrive untyped and are cast. A wrong type throws ClassCastException here rather
   * than later.
   */
  public static EmailVerificationPresenter providePresenter(Object view,
      Object api, MessageCallback messageCallback) {
    return f_2.a(EmailVerificationModule.providePresenter((EmailVerificationView) view, (EmailVerificationApi) api, messageCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
