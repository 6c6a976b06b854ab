/*
 * Data operations the presenter needs: the sounds for an alert index, saving event settings, and
 * scheduling or cancelling an event alarm for a given SoundAge and sound Uri.
 */
package com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity;

import android.net.Uri;

import app.prayer.api.SoundSource;

import com.ralvoria.salam.framework.data.local.EventSettings;
import com.ralvoria.salam.framework.data.prayer.Sound;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import java.util.List;

public interface EventNotificationsRepository {
  List<Sound> getSounds(int flag);

  void cancelAlarm(EventSettings event, SoundSource.SoundAge soundAge, Uri alertSound);

  void saveEventSettings(EventSettings event, EmptyCallback saveEventSettingsCallback);

  void scheduleAlarm(EventSettings event, SoundSource.SoundAge soundAge, Uri alertSound);
}
