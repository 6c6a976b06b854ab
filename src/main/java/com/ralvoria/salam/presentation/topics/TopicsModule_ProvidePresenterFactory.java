/*
 * Supplies TopicsPresenter instances on demand. get pulls a view and a message callback from their
 * providers and passes them to the static providePresenter, which delegates to TopicsModule and
 * rejects a null result.
 */
package com.ralvoria.salam.presentation.topics;

import app.prayer.api.MessageCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicsModule_ProvidePresenterFactory implements Factory<TopicsPresenter> {
  private final Provider<Object> viewProvider;
  private final Provider<MessageCallback> messageCallbackProvider;

  public TopicsModule_ProvidePresenterFactory(Provider<Object> viewProvider, Provider<MessageCallback> messageCallbackProvider) {
    this.viewProvider = viewProvider;
    this.messageCallbackProvider = messageCallbackProvider;
  }

  @Override
  public TopicsPresenter get() {
    return providePresenter(viewProvider.get(), messageCallbackProvider.get());
  }

  public static TopicsPresenter providePresenter(Object topicsFragment, MessageCallback messageCallback) {
    // The view arrives as Object and is cast here, so the view provider must yield a TopicsView.
    TopicsPresenter presenter = TopicsModule.providePresenter((TopicsView) topicsFragment, messageCallback);
    return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
