/*
 * Dagger members injector that fills the activity's presenter field from a provider.
 */
package com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EventNotificationsMembersInjector implements MembersInjector<EventNotificationsActivity> {
  private final Provider<Object> presenterProvider;

  public EventNotificationsMembersInjector(Provider<Object> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EventNotificationsActivity> create(Provider<Object> presenterProvider) {
    return new EventNotificationsMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EventNotificationsActivity instance) {
    // Each injection asks the provider for a value.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EventNotificationsActivity instance, Object presenter) {
    // The provider is typed as Object, so this cast is where a wrong type fails, with a
    // ClassCastException.
    instance.presenter = (EventNotificationsPresenter) presenter;
  }
}
