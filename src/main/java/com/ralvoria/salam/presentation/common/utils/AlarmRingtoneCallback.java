/*
 * Receives the ringtone fetched for one prayer type. When it has a path, it cancels that prayer's
 * alarm and then re-registers it through the PrayerAlarmScheduler, reading the scheduler's
 * soundSource to get the sound URI. The prayer type's ordinal minus one serves both as the index
 * into the prayer item list and, inside the scheduler, as the alarm request code.
 */
package com.ralvoria.salam.presentation.common.utils;

import com.ralvoria.salam.framework.data.local.Ringtone;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;
import com.ralvoria.salam.framework.data.prayer.Sound;

import java.util.List;

import app.prayer.api.SoundSource.SoundPrayer;
import common.async.callback.ResultCallback;

class AlarmRingtoneCallback extends ResultCallback<Ringtone> {
    final SoundPrayer prayerType;
    final List prayerItems;
    final PrayerAlarmScheduler alarmScheduler;

    AlarmRingtoneCallback(PrayerAlarmScheduler alarmScheduler, SoundPrayer prayerType, List prayerItems) {
        this.alarmScheduler = alarmScheduler;
        this.prayerType = prayerType;
        this.prayerItems = prayerItems;
    }

    @Override
    public void onSuccess(Ringtone ringtone) {
        Sound sound = alarmScheduler.soundSource.getSound(prayerType, ringtone.getRingtonePath());
        // The sound is looked up before this check, but only a non-null path leads to
        // rescheduling; a null path leaves any existing alarm for this prayer as it was.
        if (ringtone.getRingtonePath() != null) {
            // Cancelling first clears the alarm under the same request code before the new one is
            // set. The list must hold at least ordinal items; for example, ordinal 3 reads index
            // 2.
            alarmScheduler.onPrayerSoundUri(((PrayerItem) prayerItems.get(prayerType.ordinal() - 1)).getPrayerName(), prayerType,
                    sound.getUri());
            alarmScheduler.onPrayerSoundSelected((PrayerItem) prayerItems.get(prayerType.ordinal() - 1), prayerType,
                    sound.getUri());
        }
    }

    /**
     * Failures are dropped, so the prayer's alarm stays as it was.
     */
    @Override
    public void onError(Throwable throwable) {
    }
}
