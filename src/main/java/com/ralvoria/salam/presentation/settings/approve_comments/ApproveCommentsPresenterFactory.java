/*
 * Creates an approve-comments presenter from three providers: the view, a TokenProvider and the
 * analytics callback. It builds the presenter through ApproveCommentsModule.providePresenter.
 */
package com.ralvoria.salam.presentation.settings.approve_comments;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApproveCommentsPresenterFactory implements Factory<ApproveCommentsPresenter> {
  private final Provider<ApproveCommentsView> viewProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<MessageCallback> analyticsProvider;

  public ApproveCommentsPresenterFactory(
      Provider<ApproveCommentsView> viewProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<MessageCallback> analyticsProvider) {
    this.viewProvider = viewProvider;
    this.tokenProvider = tokenProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ApproveCommentsPresenter get() {
    // Each get call asks all three providers again rather than reusing earlier values.
    return proxyProvidePresenter(viewProvider.get(), tokenProvider.get(), analyticsProvider.get());
  }

  /** Proxies {@link ApproveCommentsModule#providePresenter(ApproveCommentsView, TokenProvider, MessageCallback)}. */
  public static ApproveCommentsPresenter proxyProvidePresenter(
      ApproveCommentsView view, TokenProvider tokenProvider, MessageCallback analytics) {
    // A null from the module method becomes a NullPointerException carrying this message, so get
    // never returns null.
    return Preconditions.checkNotNull(
        ApproveCommentsModule.providePresenter(view, tokenProvider, analytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
