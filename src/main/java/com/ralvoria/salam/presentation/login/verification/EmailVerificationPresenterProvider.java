/*
 * Dagger factory for the verification presenter. Each get pulls a view, an API and a message
 * callback from their providers and has EmailVerificationModule build a new presenter from them.
 */
package com.ralvoria.salam.presentation.login.verification;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailVerificationPresenterProvider implements Factory<EmailVerificationPresenter> {
  /**
   * The view and API providers are typed as Object. providePresenter casts their values to
   * EmailVerificationView and EmailVerificationApi, so a provider of another type fails with
   * ClassCastException.
   */
  private final Provider<Object> viewProvider;

  private final Provider<Object> apiProvider;

  private final Provider<MessageCallback> messageCallbackProvider;

  public EmailVerificationPresenterProvider(Provider<Object> viewProvider, Provider<Object> apiProvider, Provider<MessageCallback> messageCallbackProvider) {
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
    this.messageCallbackProvider = messageCallbackProvider;
  }

  @Override
  public EmailVerificationPresenter get() {
    return providePresenter(viewProvider.get(), apiProvider.get(), messageCallbackProvider.get());
  }

  public static EmailVerificationPresenterProvider create(Provider<Object> viewProvider, Provider<Object> apiProvider, Provider<MessageCallback> messageCallbackProvider) {
    return new EmailVerificationPresenterProvider(viewProvider, apiProvider, messageCallbackProvider);
  }

  public static EmailVerificationPresenter providePresenter(Object view,
      Object api, MessageCallback messageCallback) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(EmailVerificationModule.providePresenter((EmailVerificationView) view, (EmailVerificationApi) api, messageCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
