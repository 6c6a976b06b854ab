package com.ralvoria.salam.presentation.time.events.event_details;

import app.prayer.api.MessageCallback;

import c.a.c_2;
import c.a.f_2;

public final class EventDetailsModule_ProvidePresenterFactory
    implements c_2<EventDetailsPresenter> {

  /**
   * view and repository arrive as Object and are cast here. A wrong type fails with
   * ClassCastException before the presenter is built.
   */
  public static EventDetailsPresenter providePresenter(Object view, Object repository, MessageCallback messageCallback) {
    EventDetailsPresenter provided = EventDetailsModule.providePresenter(
        (EventDetailsView) view,
        (EventDetailsRepository) repository,
        messageCallback);
    f_2.a(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
