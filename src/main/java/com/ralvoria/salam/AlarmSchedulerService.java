/*
 * Background service that schedules the next alarm for each prayer. On each intent it walks the
 * prayer names array from index 1. Imsak (1) and sunrise (3) are skipped unless the profile shows
 * them. Each remaining prayer whose selected ringtone index is positive gets an exact wake-up
 * broadcast to AlarmReciever. Prayer i always uses request code i - 1, so scheduling again
 * replaces its earlier alarm instead of adding one.
 */
package com.ralvoria.salam;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.ralvoria.salam.data.PrayerItems;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.util.RingtoneUtil;
import com.ralvoria.salam.util.TimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class AlarmSchedulerService extends IntentService {

    public final static int REQUEST_CODE = 50;
    DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    public AlarmSchedulerService() {
        super("AlarmSchedulerService");
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {
        Profile profile = Profile.getInstance(this);

        Log.d("AlarmSchedulerService", " prayerTimes -> onHandleIntent");
        AlarmManager alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);

        setPrayerAlarms(profile, alarmManager);
    }

    private void setPrayerAlarms(Profile appProfile, AlarmManager alarmManager) {
        String[] prayerNames = getResources().getStringArray(R.array.prayerNotificationsFrg_prayers);
        String[] prayerTimes = appProfile.getPrayerTimes();

        int end = prayerNames.length;
        // Index 0 of the names array is never scheduled; only imsak and sunrise depend on
        // visibility settings.
        for (int i = 1; i < end; i++) {
            if (i == 1 && appProfile.isImsakVisible()) {
                setAlarms(i, prayerTimes, prayerNames, alarmManager);
            } else if (i == 3 && appProfile.isSunriseVisible()) {
                setAlarms(i, prayerTimes, prayerNames, alarmManager);
            } else {
                if(i != 1 && i!= 3) {// i = 1 IMSAK
                    setAlarms(i, prayerTimes, prayerNames, alarmManager);
                }
            }
        }
    }

    private void setAlarms(int i, String[] prayerTimes, String[] prayerNames, AlarmManager alarmManager) {
        try {
            // Name index i maps to PrayerItems entry i - 1; the result is milliseconds from now
            // and is added to the current time below.
            final long alarmOffset = TimeUtil.calculateTimeLeft(PrayerItems.prayerItems.get(i - 1).getPrayerTime(), System.currentTimeMillis());
            // The enum constant at ordinal i selects the stored ringtone, so the enum needs at
            // least as many constants as there are prayer names.
            RingtoneUtil.PrayersPositions currentPos = RingtoneUtil.PrayersPositions.values()[i];
            int ringIndex = RingtoneUtil.getPrayerRingtoneIndx(currentPos);
            // A ringtone index of 0 means the prayer alarm is off, and nothing is scheduled or
            // cancelled for it.
            if (isPrayerAlarmOn(ringIndex)) {
                List<RingtoneUtil.Sound> ringtones = RingtoneUtil.getPrayerRingtones(currentPos);
                // Every prayer uses notification id 1, so each new prayer notification replaces
                // the previous one.
                Intent intentAlarm = getNotifIntent(prayerNames[i], ringIndex, ringtones, 1);
                if (Build.VERSION.SDK_INT >= 19) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + alarmOffset, PendingIntent.getBroadcast(this, i - 1, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT));
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + alarmOffset, PendingIntent.getBroadcast(this, i - 1, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT));
                }
                // Integer division truncates the hours; for example, 9,000,000 ms logs 2.
                Log.d("AlarmSchedulerService", " setPrayerAlarms -> prayerName:" + prayerNames[i] + " hoursUntil:" + (alarmOffset / (60 * 60 * 1000)));
            }
        } catch (Exception e) {
            // Any failure, such as an index out of range, skips only this prayer; the loop
            // continues with the next one.
            e.printStackTrace();
        }
    }

    private boolean isPrayerAlarmOn(int ringIndex) {
        return ringIndex > 0;
    }

    private Intent getNotifIntent(String prayerName, int prayerPositionIndx, List<RingtoneUtil.Sound> ringtonesList, int notifId) {
        ArrayList<String> listOfNamesPrayers = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.prayerNotificationsFrg_prayers)));
        Intent intentAlarm = new Intent(this, AlarmReciever.class);
        intentAlarm.putExtra(AlarmReciever.ALARM_TITLE_KEY, this.getString(R.string.app_name));


        // The receiver gets the index of the first array entry equal to the name; index 3 makes it
        // show the sunrise text.
        intentAlarm.putExtra(AlarmReciever.ALARM_PRAYER_INDEX, listOfNamesPrayers.indexOf(prayerName));
        intentAlarm.putExtra(AlarmReciever.ALARM_NOTIF_ENTITY, "prayer");

        // The second argument is the selected ringtone index and picks the sound from the given
        // list; a null URI sends a null string.
        Uri uri = ringtonesList.get(prayerPositionIndx).getUri();
        String uriStr = uri == null ? null : uri.toString();

        intentAlarm.putExtra(AlarmReciever.ALARM_SOUND_URI_KEY, uriStr);
        intentAlarm.putExtra(AlarmReciever.ALARM_ICON_KEY, Build.VERSION.SDK_INT >= 21 ? R.drawable.icon_salam_notification : R.drawable.icon);
        intentAlarm.putExtra(AlarmReciever.ALARM_NOTIF_ID_KEY, notifId);

        return intentAlarm;
    }
}
