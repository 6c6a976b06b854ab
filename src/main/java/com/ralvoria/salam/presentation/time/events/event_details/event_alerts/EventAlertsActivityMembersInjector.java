package com.ralvoria.salam.presentation.time.events.event_details.event_alerts;

import c.b_2;

public final class EventAlertsActivityMembersInjector implements b_2<EventAlertsActivity> {
  /**
   * The presenter is cast, so an object of another type throws ClassCastException.
   */
  public static void injectPresenter(EventAlertsActivity instance, Object presenter) {
    instance.presenter = (EventAlertsPresenter) presenter;
  }
}
