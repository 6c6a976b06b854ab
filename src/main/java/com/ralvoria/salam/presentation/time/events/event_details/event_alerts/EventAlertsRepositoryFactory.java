package com.ralvoria.salam.presentation.time.events.event_details.event_alerts;

import app.prayer.api.SoundSource;
import app.repository.DataRepository;

import c.a.c_2;

public final class EventAlertsRepositoryFactory implements c_2<EventAlertsRepository> {
  public static EventAlertsRepository provideRepository(DataRepository api, SoundSource prefs) {
    // Delegates to the module. Each call yields a new repository instance.
    EventAlertsRepository repository = EventAlertsModule.provideRepository(api, prefs);
    c.a.f_2.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
