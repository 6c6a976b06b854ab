/*
 * Repository behind the alert-sound screen that delegates each call. Sound lists come from
 * SoundSource, settings are written through DataRepository, and alarm changes go to
 * EventSettingsCallback as scheduled or cancelled events.
 */
package com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity;

import android.net.Uri;

import app.repository.DataRepository;
import app.prayer.api.EventSettingsCallback;
import app.prayer.api.SoundSource;

import com.ralvoria.salam.framework.data.local.EventSettings;
import com.ralvoria.salam.framework.data.prayer.Sound;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import java.util.List;

public class EventNotificationsRepositoryImpl implements EventNotificationsRepository {

  private SoundSource soundProvider;
  private DataRepository settingsStore;
  private EventSettingsCallback notificationScheduler;

  public EventNotificationsRepositoryImpl(DataRepository settingsStore, SoundSource soundSource, EventSettingsCallback notificationScheduler) {
    this.settingsStore = settingsStore;
    soundProvider = soundSource;
    this.notificationScheduler = notificationScheduler;
  }


  @Override
  public List<Sound> getSounds(int flag) {
    // flag is used as an ordinal: 0 selects the first SoundAge constant, and a value outside
    // SoundAge.values() throws ArrayIndexOutOfBoundsException.
    return soundProvider.getSoundsByAge(SoundSource.SoundAge.values()[flag]);
  }

  @Override
  public void cancelAlarm(EventSettings event, SoundSource.SoundAge soundAge, Uri alertSound) {
    // Maps to onEventCancelled, while scheduleAlarm below maps to onEventScheduled, so the two
    // methods are not interchangeable.
    notificationScheduler.onEventCancelled(event, soundAge, alertSound);
  }

  @Override
  public void saveEventSettings(EventSettings event, EmptyCallback saveEventSettingsCallback) {
    // The callback is passed through unchanged, so completion is reported to whoever supplied it.
    settingsStore.updateEventSettings(event, saveEventSettingsCallback);
  }

  @Override
  public void scheduleAlarm(EventSettings event, SoundSource.SoundAge soundAge, Uri alertSound) {
    // Takes the same arguments as cancelAlarm, but is reported as onEventScheduled.
    notificationScheduler.onEventScheduled(event, soundAge, alertSound);
  }
}
