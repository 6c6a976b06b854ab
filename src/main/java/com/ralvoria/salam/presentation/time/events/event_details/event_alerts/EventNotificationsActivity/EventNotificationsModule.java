/*
 * Dagger module with two static providers. One builds the repository from the settings store,
 * sound source and event callback. The other builds the presenter from the view, that repository
 * and a MessageCallback, so the repository is resolved before the presenter that uses it.
 */
package com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity;

import app.repository.DataRepository;
import app.prayer.api.EventSettingsCallback;
import app.prayer.api.MessageCallback;
import app.prayer.api.SoundSource;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class EventNotificationsModule {

  @Provides
  static EventNotificationsPresenter newPresenter(EventNotificationsView view, EventNotificationsRepository repository, MessageCallback callback) {
    return new EventNotificationsPresenterImpl(view, repository, callback);
  }

  @Provides
  static EventNotificationsRepository newRepository(DataRepository settingsStore, SoundSource soundSource, EventSettingsCallback notificationScheduler) {
    return new EventNotificationsRepositoryImpl(settingsStore, soundSource, notificationScheduler);
  }
}
