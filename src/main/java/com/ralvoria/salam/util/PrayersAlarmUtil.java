/*
 * Schedules and cancels one broadcast alarm per prayer, delivered to AlarmReciever. setAlarm and
 * unsetAlarm both build the same kind of Intent through getPrayerNotifIntent. Both use the
 * prayer's index as the PendingIntent request code, so a cancel finds the alarm that an earlier
 * set created. The fire time comes from the time stored for that index in PrayerItems.prayerItems.
 */
package com.ralvoria.salam.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.ralvoria.salam.AlarmReciever;
import com.ralvoria.salam.R;
import com.ralvoria.salam.data.PrayerItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PrayersAlarmUtil {

    public static void setAlarm(String prayerName, RingtoneUtil.PrayersPositions prayerPos, int newPrayerRingtoneIndx, Context ctx,
                                List<RingtoneUtil.Sound> soundList) {
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        // The enum ordinal minus one is both the index into PrayerItems.prayerItems and the
        // request code; e.g. a position with ordinal 3 uses index 2. An ordinal of 0 gives -1, and
        // that lookup then throws inside createAlarm's try block.
        createAlarm(prayerPos.ordinal() - 1, newPrayerRingtoneIndx, alarmManager,
                getPrayerNotifIntent(prayerName, newPrayerRingtoneIndx, ctx, soundList), ctx);
    }

    private static void createAlarm(int prayerIndx, int newPrayerRingtoneIndx, AlarmManager alarmManager, Intent intentAlarm, Context ctx) {
        // If the time lookup or calculation throws, diff stays 0 and the alarm is set for the
        // current time.
        long diff = 0;
        try {
            diff = TimeUtil.calculateTimeLeft(PrayerItems.prayerItems.get(prayerIndx).getPrayerTime(), System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Type 0 is AlarmManager.RTC_WAKEUP, a wall-clock time that wakes the device; setExact
        // exists only from API 19, so older versions use set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            alarmManager.setExact(0, diff + System.currentTimeMillis(), PendingIntent.getBroadcast(ctx,
                    prayerIndx, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT));
        else
            alarmManager.set(0, diff + System.currentTimeMillis(), PendingIntent.getBroadcast(ctx,
                    prayerIndx, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    public static void unsetAlarm(String prayerName, RingtoneUtil.PrayersPositions prayerPos, int newPrayerRingtoneIndx, Context ctx,
                                  List<RingtoneUtil.Sound> soundList) {
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        // Pass the same prayer position as the matching setAlarm so the request code matches;
        // Intent matching ignores extras, so a different ringtone index still cancels it.
        cancelAlarm(prayerPos.ordinal() - 1, newPrayerRingtoneIndx, alarmManager,
                getPrayerNotifIntent(prayerName, newPrayerRingtoneIndx, ctx, soundList), ctx);
    }

    private static void cancelAlarm(int prayerIndx, int newPrayerRingtoneIndx, AlarmManager alarmManager, Intent intentAlarm, Context ctx) {
        Log.d("Notification ", " cancel, prayerIndx:" + prayerIndx + " newRingIndx:" + newPrayerRingtoneIndx);
        // getBroadcast with FLAG_UPDATE_CURRENT returns the existing PendingIntent for this
        // request code and Intent, or creates one, and cancel then drops any alarm scheduled with
        // it.
        alarmManager.cancel(PendingIntent.getBroadcast(ctx, prayerIndx, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    private static Intent getPrayerNotifIntent(String prayerName, int ringtoneIndx, Context ctx, List<RingtoneUtil.Sound> soundList) {
        ArrayList<String> listOfNamesPrayers = new ArrayList<>(Arrays.asList(ctx.getResources().
                getStringArray(R.array.prayerNotificationsFrg_prayers)));
        Intent intentAlarm = new Intent(ctx, AlarmReciever.class);
        intentAlarm.putExtra("ALARM_TITLE_KEY", ctx.getResources().getString(R.string.app_name));
        intentAlarm.putExtra("ALARM_NOTIF_ENTITY", "prayer");
        // indexOf gives the name's position in the prayer names string array, or -1 when
        // prayerName is not in it.
        intentAlarm.putExtra("ALARM_PRAYER_INDEX", listOfNamesPrayers.indexOf(prayerName));
        // ringtoneIndx must be a valid index into soundList, or get throws; a sound with no Uri is
        // sent as a null string extra.
        Uri uri = soundList.get(ringtoneIndx).getUri();
        intentAlarm.putExtra("ALARM_SOUND_URI_KEY", uri == null ? null : uri.toString());
        // Lollipop (API 21) and later get the dedicated notification icon.
        intentAlarm.putExtra("ALARM_ICON_KEY", Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                R.drawable.icon_salam_notification : R.drawable.icon);
        intentAlarm.putExtra("ALARM_NOTIF_ID_KEY", 1);
        return intentAlarm;
    }

}
