/*
 * Creates alert repositories by pulling an api and a prefs source from providers and building
 * through EventAlertsModule. A null result fails with NullPointerException.
 */
package com.ralvoria.salam.presentation.time.events.event_details.event_alerts;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.prayer.api.SoundSource;
import app.repository.DataRepository;

import dagger.internal.Factory;

public final class EventAlertsRepositoryFactory implements Factory<EventAlertsRepository> {
  private final Provider<DataRepository> apiProvider;

  private final Provider<SoundSource> prefsProvider;

  public EventAlertsRepositoryFactory(Provider<DataRepository> apiProvider, Provider<SoundSource> prefsProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public EventAlertsRepository get() {
    // Each get() reads both providers and builds a new repository instance.
    return provideRepository(apiProvider.get(), prefsProvider.get());
  }

  public static EventAlertsRepositoryFactory create(Provider<DataRepository> apiProvider, Provider<SoundSource> prefsProvider) {
    return new EventAlertsRepositoryFactory(apiProvider, prefsProvider);
  }

  public static EventAlertsRepository provideRepository(DataRepository api, SoundSource prefs) {
    EventAlertsRepository repository = EventAlertsModule.provideRepository(api, prefs);
    // A null from the module becomes a NullPointerException with this message.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
