/*
 * Creates alerts presenters on request by pulling the view, repository and logger from providers
 * and building through EventAlertsModule. The view and repository providers are typed as Object,
 * so both values are cast in providePresenter.
 */
package com.ralvoria.salam.presentation.time.events.event_details.event_alerts;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;

public final class EventAlertsPresenterFactory implements Factory<EventAlertsPresenter> {
  private final Provider<Object> viewProvider;

  private final Provider<Object> repositoryProvider;

  private final Provider<MessageCallback> loggerProvider;

  public EventAlertsPresenterFactory(Provider<Object> viewProvider, Provider<Object> repositoryProvider, Provider<MessageCallback> loggerProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public EventAlertsPresenter get() {
    // Each get() pulls fresh values from all three providers and builds a new presenter through
    // the module.
    return providePresenter(viewProvider.get(), repositoryProvider.get(), loggerProvider.get());
  }

  public static EventAlertsPresenterFactory create(Provider<Object> viewProvider, Provider<Object> repositoryProvider, Provider<MessageCallback> loggerProvider) {
    return new EventAlertsPresenterFactory(viewProvider, repositoryProvider, loggerProvider);
  }

  public static EventAlertsPresenter providePresenter(Object view, Object repository,
      MessageCallback logger) {
    // Arguments of the wrong type throw ClassCastException at these casts.
    EventAlertsPresenter presenter = EventAlertsModule.providePresenter((EventAlertsView) view, (EventAlertsRepository) repository, logger);
    // A null from the module becomes a NullPointerException with this message instead of being
    // returned.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
