/*
 * Builds a presenter on each get by pulling the view, repository and message callback from their
 * providers and passing them to EventDetailsModule.providePresenter. The view and repository
 * providers are typed as Object and cast in the static method, so a wrong type shows up as
 * ClassCastException when the presenter is created. A null result is rejected with the message
 * given.
 */
package com.ralvoria.salam.presentation.time.events.event_details;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventDetailsModule_ProvidePresenterFactory
    implements Factory<EventDetailsPresenter> {
  /**
   * Typed as Object here and cast to EventDetailsView only in providePresenter.
   */
  private final Provider<Object> viewProvider;

  private final Provider<Object> repositoryProvider;

  private final Provider<MessageCallback> messageCallbackProvider;

  public EventDetailsModule_ProvidePresenterFactory(Provider<Object> viewProvider, Provider<Object> repositoryProvider, Provider<MessageCallback> messageCallbackProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.messageCallbackProvider = messageCallbackProvider;
  }

  @Override
  public EventDetailsPresenter get() {
    // There is no caching here: each call builds a new presenter from fresh provider values.
    return providePresenter(viewProvider.get(), repositoryProvider.get(), messageCallbackProvider.get());
  }

  public static EventDetailsModule_ProvidePresenterFactory create(Provider<Object> viewProvider, Provider<Object> repositoryProvider, Provider<MessageCallback> messageCallbackProvider) {
    return new EventDetailsModule_ProvidePresenterFactory(viewProvider, repositoryProvider, messageCallbackProvider);
  }


  public static EventDetailsPresenter providePresenter(Object view, Object repository, MessageCallback messageCallback) {
    EventDetailsPresenter provided = EventDetailsModule.providePresenter(
        (EventDetailsView) view,
        (EventDetailsRepository) repository,
        messageCallback);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
