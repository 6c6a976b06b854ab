package com.ralvoria.salam.framework.services;

import com.ralvoria.salam.framework.data.local.Ringtone;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;
import com.ralvoria.salam.framework.data.prayer.Sound;

import java.util.List;

import app.prayer.api.SoundSource;
import common.async.callback.ResultCallback;

/**
 * Schedules one prayer's alarm once its ringtone is known. index is the SoundPrayer ordinal; the
 * prayers list, which has no "All" entry, holds that prayer at index - 1.
 */
class RingtoneObserver extends ResultCallback<Ringtone> {

  final AlarmSchedulerService service;
  final SoundSource.SoundPrayer prayerType;
  final int index;
  final List prayers;

  RingtoneObserver(AlarmSchedulerService service, SoundSource.SoundPrayer prayerType, int index, List prayers) {
    this.service = service;
    this.prayerType = prayerType;
    this.index = index;
    this.prayers = prayers;
  }

  @Override
  public void onSuccess(Ringtone ringtone) {

    // An invalid path, including the empty Imsak one, schedules nothing.
    if (service.isValidRingtone(ringtone.getRingtonePath())) {
      final Sound sound = service.soundProvider.getSound(prayerType, ringtone.getRingtonePath());
      // Index 1 needs isImsakVisible and index 3 needs isSunriseVisible. Every other index is always
      // scheduled.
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
    // Ringtone errors are reported here, unlike SilentRingtoneObserver.
    service.errorReporter.showError(e);
  }
}
