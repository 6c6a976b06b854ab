/*
 * Dagger factory that produces the feedback screen presenter on demand. get pulls the current view
 * and navigator from their providers and passes them to the static method, which delegates to the
 * module's builder and rejects a null result.
 */
package com.ralvoria.salam.presentation.settings.feedback;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackModule_ProvidePresenterFactory
        implements Factory<FeedbackPresenter> {
  private final Provider<FeedbackView> viewProvider;
  private final Provider<MessageCallback> navigatorProvider;

  public FeedbackModule_ProvidePresenterFactory(
      Provider<FeedbackView> viewProvider, Provider<MessageCallback> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return provideFeedbackPresenter(viewProvider.get(), navigatorProvider.get());
  }

  public static FeedbackPresenter provideFeedbackPresenter(
      Object view, MessageCallback navigator) {
    // The view arrives as Object, so callers can pass it without naming the package-private
    // FeedbackView type. The cast restores the type before delegation, and a mismatched object
    // fails here with ClassCastException.
    return Preconditions.checkNotNull(FeedbackModule.provideFeedbackPresenter((FeedbackView) view, navigator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
