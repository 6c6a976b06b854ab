package com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity;

import app.repository.DataRepository;
import app.prayer.api.EventSettingsCallback;
import app.prayer.api.SoundSource;

import c.a.c_2;

import dagger.internal.Preconditions;

public final class EventNotificationsRepositoryFactory implements c_2<EventNotificationsRepository> {
  public static EventNotificationsRepository provideRepository(DataRepository settingsStore, SoundSource soundSource, EventSettingsCallback callback) {
    final EventNotificationsRepository result = EventNotificationsModule.newRepository(settingsStore, soundSource, callback);
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
