/*
 * Injects the presenter field of the alerts activity from a provider. The provider is typed as
 * Object, so the value is cast when it is assigned.
 */
package com.ralvoria.salam.presentation.time.events.event_details.event_alerts;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EventAlertsActivityMembersInjector implements MembersInjector<EventAlertsActivity> {
  private final Provider<Object> presenterProvider;

  public EventAlertsActivityMembersInjector(Provider<Object> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EventAlertsActivity> create(Provider<Object> presenterProvider) {
    return new EventAlertsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EventAlertsActivity instance) {
    // A fresh get() is made on each injection. What it returns depends on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EventAlertsActivity instance, Object presenter) {
    // A value that is not an EventAlertsPresenter throws ClassCastException here.
    instance.presenter = (EventAlertsPresenter) presenter;
  }
}
