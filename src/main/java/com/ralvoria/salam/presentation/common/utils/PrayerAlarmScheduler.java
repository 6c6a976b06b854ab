/*
 * Turns prayer times into exact wake-up alarms that broadcast to AlarmReceiver. onPrayersUpdated
 * asks SoundSource for each prayer type's ringtone. Each AlarmRingtoneCallback then calls
 * onPrayerSoundUri to cancel and onPrayerSoundSelected to re-register that prayer's alarm, in that
 * order. A prayer type's ordinal minus one is its PendingIntent request code, so a newer schedule
 * for that prayer replaces the older one. Delays come from calculateTimeLeft, which compares an
 * "HH:MM" time with the device clock.
 */
package com.ralvoria.salam.presentation.common.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;
import com.ralvoria.salam.framework.receivers.AlarmReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.prayer.api.PrayerItemCallback;
import app.prayer.api.SoundSource;
import app.prayer.api.SoundSource.SoundPrayer;

public class PrayerAlarmScheduler implements PrayerItemCallback {

    private Context context;
    /**
     * Package-visible so AlarmRingtoneCallback can look up the sound for a fetched ringtone.
     */
    SoundSource soundSource;

    public PrayerAlarmScheduler(Context context, SoundSource soundSource) {
        this.context = context;
        this.soundSource = soundSource;
    }

    @Override
    public void onPrayerSoundSelected(PrayerItem prayerItem, SoundPrayer soundPrayer, Uri soundFileUri) {
        AlarmManager alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
        String prayerName = prayerItem.getPrayerName();
        // The request code ordinal minus one matches the index AlarmRingtoneCallback uses into the
        // prayer list.
        scheduleAlarm(prayerItem, soundPrayer.ordinal() - 1, alarmManager, createAlarmIntent(prayerName, soundFileUri), this.context);
    }

    private void scheduleAlarm(PrayerItem prayerItem, int alarmId, AlarmManager alarmManager, Intent alarmIntent, Context context) {
        long timeLeft = 0;
        try {
            // If the time cannot be parsed, timeLeft stays 0 and the alarm is set for the current
            // moment.
            timeLeft = calculateTimeLeft(prayerItem.getPrayerTime(), System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isInRamadan = AppUtils.isRamadan();

        // outside Ramadan, no alarm for the second prayer of the list
        if (!isInRamadan && prayerItem.getPrayerName().equals(context.getResources().getStringArray(R.array.prayerNotificationsFrg_prayers)[1])) {
            return;
        }

        // From API 19 a plain set may be batched and delivered late, so setExact keeps the time.
        // FLAG_UPDATE_CURRENT lets an existing PendingIntent with this request code take the new
        // extras, such as the sound URI.
        if (Build.VERSION.SDK_INT >= 19)
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + timeLeft, PendingIntent.getBroadcast(context, alarmId, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        else
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + timeLeft, PendingIntent.getBroadcast(context, alarmId, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    @Override
    public void onPrayerSoundUri(String prayerName, SoundPrayer prayerType, Uri ringtoneUri) {
        AlarmManager alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
        cancelAlarm(prayerType.ordinal() - 1, alarmManager, createAlarmIntent(prayerName, ringtoneUri), this.context);
    }

    private void cancelAlarm(int alarmId, AlarmManager alarmManager, Intent alarmIntent, Context context) {
        // PendingIntent matching ignores extras, so this intent cancels the scheduled one as long
        // as the receiver class and request code agree.
        alarmManager.cancel(PendingIntent.getBroadcast(context, alarmId, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    private Intent createAlarmIntent(String prayerName, Uri prayerSoundUri) {
        ArrayList<String> prayerNamesArray = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.prayerNotificationsFrg_prayers)));
        int prayerIndex = prayerNamesArray.indexOf(prayerName);
        // A name missing from the resource array falls back to index 0 rather than -1.
        prayerIndex = prayerIndex == -1 ? 0 : prayerIndex;
        Intent alarmIntent = new Intent(context, AlarmReceiver.class);
        alarmIntent.putExtra("ALARM_TITLE_KEY", context.getResources().getString(R.string.app_name));
        alarmIntent.putExtra("ALARM_NOTIF_ENTITY", "prayer");
        alarmIntent.putExtra("ALARM_PRAYER_INDEX", prayerIndex);
        alarmIntent.putExtra("ALARM_SOUND_URI_KEY", prayerSoundUri == null ? null : prayerSoundUri.toString());
        alarmIntent.putExtra("ALARM_ICON_KEY", Build.VERSION.SDK_INT >= 21 ? R.drawable.icon_salam_notification : R.mipmap.ic_launcher);
        // Every prayer alarm carries notification id 1.
        alarmIntent.putExtra("ALARM_NOTIF_ID_KEY", 1);
        return alarmIntent;
    }

    @Override
    public void onPrayersUpdated(List<PrayerItem> prayerItems) {
        // From IMSAK on, as the daily rescheduler does: ALL pairs with no item (ordinal - 1 is -1).
        for (int i = 1; i < SoundSource.SoundPrayer.values().length; i++) {
            // Each fetch gets its own callback, which reads its item from the shared list by
            // ordinal minus one.
            SoundSource.SoundPrayer prayerType = SoundSource.SoundPrayer.values()[i];
            soundSource.fetchRingtone(prayerType,
                    new AlarmRingtoneCallback(this, prayerType, prayerItems));
        }
    }

    /**
     * Expects a two-digit hour, one separator character, then minutes, such as "05:40"; other
     * input throws. It returns milliseconds until the next occurrence of that time in local time,
     * minus the seconds already past in the current minute, plus 5000.
     */
    private long calculateTimeLeft(String prayerTime, long timestamp) throws Exception {

        String timeLeftMinute = prayerTime.substring(3);
        String timeLeftHour = prayerTime.substring(0, 2);

        Date date = new Date(timestamp);

        String res = "";
        int hL;
        int mL;
        long resultTimeLeft = 0;
        int seconds = date.getSeconds();
        int minutes = date.getMinutes();
        int hour = date.getHours();
        Log.d("Notification ", "calculateTimeLeft - hours:" + hour + " minutes:" + minutes);

        // Leading zeros are dropped before parsing; "00" becomes "0", so midnight parses as 0.
        if (timeLeftMinute.charAt(0) == '0') {
            timeLeftMinute = timeLeftMinute.substring(1);
        }
        if (timeLeftHour.charAt(0) == '0') {
            timeLeftHour = timeLeftHour.substring(1);
        }

        int mins = Integer.parseInt(timeLeftMinute);
        int hours = Integer.parseInt(timeLeftHour);

        // Prayer later today. At 10:20:30 with a 12:45 prayer, hL is 2 and mL is 60-20+45 = 85,
        // trimmed to 25, giving 2h25m - 30s + 5s. When mL is 60 or less an hour is borrowed
        // instead: 10:50 to 12:15 gives 1h25m.
        if (hour < hours) {

            hL = hours - hour;
            mL = 60 - minutes + mins;
            if (mL > 60) {
                mL -= 60;
            } else {
                hL--;
            }

            res = (hL < 10) ? ("0" + hL) : ("" + hL);
            res = (mL < 10) ? (res + ":0" + mL) : (res + ":" + mL);

            resultTimeLeft = hL * 60L * 60L * 1000L + mL * 60L * 1000L - seconds * 1000L + 5000L;
            Log.d("Notification", "case 1 hL:" + hL + " mL:" + mL + " resultTimeLeft: " + resultTimeLeft);

        } else if (hour > hours) {

            // Prayer hour already past, so the target moves to tomorrow: at 22:10 a 04:30 prayer
            // gives hours 28, hL 6 and mL 80 trimmed to 20, so 6h20m.
            hours += 24;
            hL = hours - hour;
            mL = 60 - minutes + mins;
            if (mL > 60) {
                mL -= 60;
            } else {
                hL--;
            }

            res = (hL < 10) ? ("0" + hL) : ("" + hL);
            res = (mL < 10) ? (res + ":0" + mL) : (res + ":" + mL);
            resultTimeLeft = 5000L + (hL * 60L * 60L * 1000L + mL * 60L * 1000L - seconds * 1000L);
            Log.d("Notification", "case 2 hL:" + hL + " mL:" + mL + " resultTimeLeft: " + resultTimeLeft);

        } else {

            // Same hour, where hL holds minutes and mL holds hours. At 05:10 a 05:40 prayer gives
            // 30 minutes and 0 hours. At 05:40 a 05:10 prayer gives 30 minutes and 23 hours, so
            // tomorrow; equal minutes give 60 minutes and 23 hours, a full day.
            hL = 60 - minutes + mins;
            if (hL > 60) {
                hL -= 60;
            }
            mL = minutes >= mins ? 23 : 0;

            res = (mL == 0) ? ("0" + mL) : ("" + mL);
            res = (hL < 10) ? (res + ":0" + hL) : (res + ":" + hL);
            resultTimeLeft = 5000L + (mL * 60L * 60L * 1000L + hL * 60L * 1000L - seconds * 1000L);
            Log.d("Notification", "case 3 hL:" + mL + " mL:" + hL + " resultTimeLeft: " + resultTimeLeft);

        }

        if ((60 - date.getSeconds()) < 10) {
            res += ":0" + (60 - date.getSeconds());
        } else {
            res += ":" + (60 - date.getSeconds());
        }

        return resultTimeLeft;
    }
}
