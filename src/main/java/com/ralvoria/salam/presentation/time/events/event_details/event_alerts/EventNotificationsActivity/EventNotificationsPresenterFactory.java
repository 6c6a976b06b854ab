package com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity;

import app.prayer.api.MessageCallback;

import c.a.c_2;

import dagger.internal.Preconditions;

public final class EventNotificationsPresenterFactory implements c_2<EventNotificationsPresenter> {
  /**
   * view and repository arrive untyped and are cast. Any other type throws ClassCastException. A
   * null result is rejected as in the module contract.
   */
  public static EventNotificationsPresenter providePresenter(Object view, Object repository, MessageCallback callback) {
    final EventNotificationsPresenter result = EventNotificationsModule.newPresenter((EventNotificationsView)view, (EventNotificationsRepository)repository, callback);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
