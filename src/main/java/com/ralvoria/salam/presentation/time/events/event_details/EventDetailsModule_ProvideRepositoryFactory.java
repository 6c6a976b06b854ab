/*
 * Supplies a repository on each get by taking a data repository and an EventSettingsCallback from
 * their providers and calling EventDetailsModule.provideRepository. Unlike the presenter factory,
 * both inputs are typed, so no casts are needed. A null from the module fails the precondition
 * check.
 */
package com.ralvoria.salam.presentation.time.events.event_details;

import javax.inject.Provider;

import app.prayer.api.EventSettingsCallback;
import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventDetailsModule_ProvideRepositoryFactory
    implements Factory<EventDetailsRepository> {
  private final Provider<DataRepository> dataRepositoryProvider;

  /**
   * This is the callback that the repository's scheduleAlarm hands changed settings to.
   */
  private final Provider<EventSettingsCallback> schedulerProvider;

  public EventDetailsModule_ProvideRepositoryFactory(Provider<DataRepository> dataRepositoryProvider, Provider<EventSettingsCallback> schedulerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EventDetailsRepository get() {
    // Each call builds a new EventDetailsRepositoryImpl.
    return provideRepository(dataRepositoryProvider.get(), schedulerProvider.get());
  }

  public static EventDetailsModule_ProvideRepositoryFactory create(Provider<DataRepository> dataRepositoryProvider, Provider<EventSettingsCallback> schedulerProvider) {
    return new EventDetailsModule_ProvideRepositoryFactory(dataRepositoryProvider, schedulerProvider);
  }


  public static EventDetailsRepository provideRepository(DataRepository dataRepository, EventSettingsCallback scheduler) {
    EventDetailsRepository provided = EventDetailsModule.provideRepository(dataRepository, scheduler);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
