/*
 * Schedules one prayer's alarm in the location fallback path once its ringtone is fetched. index
 * is the scheduleAlarms loop index, and the prayer is read at index - 1. A path that
 * isValidRingtone rejects schedules nothing, and fetch errors are dropped.
 */
package com.ralvoria.salam.framework.services;

import com.ralvoria.salam.framework.data.local.Ringtone;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;
import com.ralvoria.salam.framework.data.prayer.Sound;

import java.util.List;

import app.prayer.api.SoundSource;
import common.async.callback.ResultCallback;

class SilentRingtoneObserver extends ResultCallback<Ringtone> {

  final AlarmSchedulerService service;
  final SoundSource.SoundPrayer prayerType;
  final int index;
  /**
   * A raw List, so each item is cast to PrayerItem when read; any other element type fails with
   * ClassCastException at scheduling time.
   */
  final List prayers;

  SilentRingtoneObserver(AlarmSchedulerService service, SoundSource.SoundPrayer prayerType, int index, List prayers) {
    this.service = service;
    this.prayerType = prayerType;
    this.index = index;
    this.prayers = prayers;
  }

  @Override
  public void onSuccess(Ringtone ringtone) {

    // Example: index 1 with isImsakVisible false schedules nothing, while index 2 schedules
    // whatever either visibility setting says.
    if (service.isValidRingtone(ringtone.getRingtonePath())) {
      final Sound sound = service.soundProvider.getSound(prayerType, ringtone.getRingtonePath());
      // Index 1 needs isImsakVisible and index 3 needs isSunriseVisible. Other indices always
      // schedule.
      if (index == 1 && service.settings.isImsakVisible()) {
        service.alarmScheduler.onPrayerSoundSelected((PrayerItem) prayers.get(index - 1), prayerType, sound.getUri());
      } else if (index == 3 && service.settings.isSunriseVisible()) {
        service.alarmScheduler.onPrayerSoundSelected((PrayerItem) prayers.get(index - 1), prayerType, sound.getUri());
      } else if (index != 1 && index != 3) {
        service.alarmScheduler.onPrayerSoundSelected((PrayerItem) prayers.get(index - 1), prayerType, sound.getUri());
      }
    }
  }

  @Override
  public void onError(Throwable e) {
    // Errors are deliberately ignored here.
  }
}
