/*
 * Dagger factory for the repository: get reads the settings store, sound source and event callback
 * from their providers and hands them to EventNotificationsModule.newRepository, which wraps them
 * in an EventNotificationsRepositoryImpl.
 */
package com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity;

import javax.inject.Provider;

import app.repository.DataRepository;
import app.prayer.api.EventSettingsCallback;
import app.prayer.api.SoundSource;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class EventNotificationsRepositoryFactory implements Factory<EventNotificationsRepository> {
  private final Provider<DataRepository> settingsStoreProvider;

  private final Provider<SoundSource> soundSourceProvider;

  private final Provider<EventSettingsCallback> callbackProvider;

  /**
   * Holds the three providers; none is read until get runs.
   */
  public EventNotificationsRepositoryFactory(Provider<DataRepository> settingsStoreProvider, Provider<SoundSource> soundSourceProvider, Provider<EventSettingsCallback> callbackProvider) {
    this.settingsStoreProvider = settingsStoreProvider;
    this.soundSourceProvider = soundSourceProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public EventNotificationsRepository get() {
    // Each call builds a new repository, since the module's provider creates one every time.
    return provideRepository(settingsStoreProvider.get(), soundSourceProvider.get(), callbackProvider.get());
  }

  public static EventNotificationsRepositoryFactory create(Provider<DataRepository> settingsStoreProvider, Provider<SoundSource> soundSourceProvider, Provider<EventSettingsCallback> callbackProvider) {
    return new EventNotificationsRepositoryFactory(settingsStoreProvider, soundSourceProvider, callbackProvider);
  }

  public static EventNotificationsRepository provideRepository(DataRepository settingsStore, SoundSource soundSource, EventSettingsCallback callback) {
    final EventNotificationsRepository result = EventNotificationsModule.newRepository(settingsStore, soundSource, callback);
    // A null from the module throws NullPointerException with this message rather than reaching
    // the presenter.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
