/*
 * Keeps the state of one alert-sound edit: the event, which alert slot is being edited, the sound
 * list, and the selection both as loaded and as it stands now. loadSettings must run first, since
 * onSoundSelected and dismiss read event, sounds and soundIndex, which only it sets. Each
 * selection saves the event and then schedules or cancels an alarm through the repository. dismiss
 * logs only a net change and then closes the view.
 */
package com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity;

import app.prayer.api.MessageCallback;
import app.prayer.api.SoundSource;

import com.ralvoria.salam.framework.data.local.EventSettings;
import com.ralvoria.salam.framework.data.prayer.Sound;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import java.util.List;

public class EventNotificationsPresenterImpl implements EventNotificationsPresenter {

  private EventNotificationsView view;
  private EventNotificationsRepository repository;
  private List<Sound> sounds;
  private EventSettings event;
  /**
   * Serves both as the alert slot for get/setAlert_value and as the ordinal into
   * SoundSource.SoundAge.values().
   */
  private int soundIndex;
  private int originalAlertValue;
  private int currentAlertValue;
  private boolean hasCustomSound;
  private MessageCallback logger;

  public EventNotificationsPresenterImpl(EventNotificationsView view, EventNotificationsRepository repository, MessageCallback callback) {
    this.view = view;
    this.repository = repository;
    logger = callback;
  }

  @Override
  public void loadSettings(EventSettings event, int flag) {
    soundIndex = flag;
    this.event = event;
    sounds = repository.getSounds(flag);
    originalAlertValue = event.getAlert_value(flag);
    currentAlertValue = originalAlertValue;
    view.showSounds(sounds, originalAlertValue);
  }

  @Override
  public void onSoundSelected(int position, int lastSelectedItem) {
    // The new value is saved before any alarm call, with an EmptyCallback.
    event.setAlert_value(soundIndex, position);
    repository.saveEventSettings(event, new EmptyCallback());
    // Row 0 cancels the alarm and clears hasCustomSound. Any other row counts as a
    // custom sound.
    if (position == 0) {
      repository.cancelAlarm(event, SoundSource.SoundAge.values()[soundIndex], sounds.get(position).getUri());
      currentAlertValue = position;
      hasCustomSound = false;
    } else {
      // When moving from one custom row to another, the cancel call runs before the schedule
      // call. For example, 2 → 3 makes both calls, while 0 → 3 makes only scheduleAlarm.
      if (lastSelectedItem > 0) {
        repository.cancelAlarm(event, SoundSource.SoundAge.values()[soundIndex], sounds.get(position).getUri());
      }
      repository.scheduleAlarm(event, SoundSource.SoundAge.values()[soundIndex], sounds.get(position).getUri());
      currentAlertValue = position;
      hasCustomSound = true;
    }
  }

  @Override
  public void dismiss() {
    // if there is a change
    if (originalAlertValue != currentAlertValue) {
      // Compares only the final row with the loaded one: 2 → 3 → 2 logs nothing, while 2 → 0 logs
      // with hasCustomSound false.
      view.logAlertSound(event.getTitle(), hasCustomSound, soundIndex);
    }
    view.close();
  }
}
