package com.ralvoria.salam.presentation.time.events.event_details.event_alerts;

import app.prayer.api.MessageCallback;

import c.a.c_2;

public final class EventAlertsPresenterFactory implements c_2<EventAlertsPresenter> {
  public static EventAlertsPresenter providePresenter(Object view, Object repository,
      MessageCallback tracker) {
    // view and repository are cast, so arguments of another type throw ClassCastException.
    EventAlertsPresenter presenter = EventAlertsModule.providePresenter((EventAlertsView) view, (EventAlertsRepository) repository, tracker);
    c.a.f_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
