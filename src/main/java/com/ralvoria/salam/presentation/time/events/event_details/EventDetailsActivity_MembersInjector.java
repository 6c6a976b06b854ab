package com.ralvoria.salam.presentation.time.events.event_details;

import c.b_2;

public final class EventDetailsActivity_MembersInjector
    implements b_2<EventDetailsActivity> {

  /**
   * A presenter argument of any other type fails with ClassCastException.
   */
  public static void injectPresenter(EventDetailsActivity instance, Object presenter) {
    instance.presenter = (EventDetailsPresenter) presenter;
  }
}
