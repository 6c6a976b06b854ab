/*
 * Dagger factory for the presenter: get reads the view, repository and callback from their
 * providers and passes them to EventNotificationsModule.newPresenter.
 */
package com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class EventNotificationsPresenterFactory implements Factory<EventNotificationsPresenter> {
  private final Provider<Object> viewProvider;

  private final Provider<Object> repositoryProvider;

  private final Provider<MessageCallback> callbackProvider;

  public EventNotificationsPresenterFactory(Provider<Object> viewProvider, Provider<Object> repositoryProvider, Provider<MessageCallback> callbackProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public EventNotificationsPresenter get() {
    // There is no caching here, so each get call builds a new presenter through the module.
    return providePresenter(viewProvider.get(), repositoryProvider.get(), callbackProvider.get());
  }

  public static EventNotificationsPresenterFactory create(Provider<Object> viewProvider, Provider<Object> repositoryProvider, Provider<MessageCallback> callbackProvider) {
    return new EventNotificationsPresenterFactory(viewProvider, repositoryProvider, callbackProvider);
  }

  public static EventNotificationsPresenter providePresenter(Object view, Object repository, MessageCallback callback) {
    // View and repository arrive as Object and are cast here; a provider of the wrong type fails
    // with ClassCastException.
    final EventNotificationsPresenter result = EventNotificationsModule.newPresenter((EventNotificationsView)view, (EventNotificationsRepository)repository, callback);
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
