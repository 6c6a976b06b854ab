/*
 * Dagger factory for the verification API. Each get pulls a repository from its provider and has
 * EmailVerificationModule wrap it in a new EmailVerificationApiImpl.
 */
package com.ralvoria.salam.presentation.login.verification;

import javax.inject.Provider;

import app.repository.DataRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailVerificationApiProvider implements Factory<EmailVerificationApi> {
  private final Provider<DataRepository> clientProvider;

  public EmailVerificationApiProvider(Provider<DataRepository> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public EmailVerificationApi get() {
    return provideApi(clientProvider.get());
  }

  public static EmailVerificationApiProvider create(Provider<DataRepository> clientProvider) {
    return new EmailVerificationApiProvider(clientProvider);
  }

  public static EmailVerificationApi provideApi(DataRepository client) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message,
    // instead of handing null on.
    return Preconditions.checkNotNull(EmailVerificationModule.provideApi(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
