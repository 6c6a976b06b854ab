package com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity;

import c.b_2;

public final class EventNotificationsMembersInjector implements b_2<EventNotificationsActivity> {
  /**
   * Sets the field directly. The argument must be an EventNotificationsPresenter, or the cast
   * throws.
   */
  public static void injectPresenter(EventNotificationsActivity instance, Object presenter) {
    instance.presenter = (EventNotificationsPresenter) presenter;
  }
}
