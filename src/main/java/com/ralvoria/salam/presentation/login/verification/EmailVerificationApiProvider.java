package com.ralvoria.salam.presentation.login.verification;

import app.repository.DataRepository;
import c.a.c_2;
import c.a.f_2;

public final class EmailVerificationApiProvider implements c_2<EmailVerificationApi> {
  /**
   * Builds a new EmailVerificationApiImpl over the given repository on every call.
   */
  public static EmailVerificationApi provideApi(DataRepository client) {
    return f_2.a(EmailVerificationModule.provideApi(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
