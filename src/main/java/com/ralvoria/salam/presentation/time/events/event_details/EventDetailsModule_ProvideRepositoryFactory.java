package com.ralvoria.salam.presentation.time.events.event_details;

import app.prayer.api.EventSettingsCallback;
import app.repository.DataRepository;

import c.a.c_2;
import c.a.f_2;

public final class EventDetailsModule_ProvideRepositoryFactory
    implements c_2<EventDetailsRepository> {

  public static EventDetailsRepository provideRepository(DataRepository dataRepository, EventSettingsCallback scheduler) {
    // The result passes through a null check carrying the message below before it is returned.
    EventDetailsRepository provided = EventDetailsModule.provideRepository(dataRepository, scheduler);
    f_2.a(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
