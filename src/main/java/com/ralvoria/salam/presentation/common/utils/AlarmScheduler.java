/*
 * Turns an event's alert settings into system alarms that broadcast to AlarmReceiver some days
 * before the event starts. For each sound age, onSettingsChanged cancels and then reschedules the
 * alarm. onEventScheduled subtracts that age's lead time from the parsed start date and registers
 * a PendingIntent whose request code is the age's ordinal. onEventCancelled rebuilds an equal
 * PendingIntent to cancel it. Extras play no part in PendingIntent matching, so each age has a
 * single alarm slot shared by all events: scheduling another event for that age replaces it.
 */
package com.ralvoria.salam.presentation.common.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.EventSettings;
import com.ralvoria.salam.framework.data.prayer.Sound;
import com.ralvoria.salam.framework.receivers.AlarmReceiver;

import java.util.List;

import org.joda.time.base.BaseDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import app.prayer.api.EventSettingsCallback;
import app.prayer.api.SoundSource;

public class AlarmScheduler implements EventSettingsCallback {

    private Context context;
    private SoundSource soundProvider;

    /**
     * Start dates must match this pattern, or parseDateTime throws IllegalArgumentException; text
     * that has no zone is read in the default time zone.
     */
    private DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    public AlarmScheduler(Context context, SoundSource soundProvider) {
        this.context = context;
        this.soundProvider = soundProvider;
    }

    @Override
    public void onEventScheduled(EventSettings event, SoundSource.SoundAge age, Uri uri) {

        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        final BaseDateTime startTime = dateFormatter.parseDateTime(event.getCe_start_date());
        final Intent intent = createAlarmIntent(event.getId(), event.getTitle(), uri, daysBeforeEvent(false, age.ordinal()));

        // Lead time in milliseconds: for age ordinal 2 it is 14 × 86,400,000 = 1,209,600,000,
        // which still fits in an int.
        int duration = 1000 * 3600 * 24 * daysBeforeEvent(false, age.ordinal());

        // From KitKat on, set may be delayed, so setExact is used there to keep the trigger time
        // exact.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP,
                    startTime.getMillis() - duration,
                    PendingIntent.getBroadcast(context, age.ordinal(), intent, PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP,
                    startTime.getMillis() - duration,
                    PendingIntent.getBroadcast(context, age.ordinal(), intent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }

    @Override
    public void onEventCancelled(EventSettings event, SoundSource.SoundAge age, Uri uri) {

        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // For cancel to find the alarm, this intent must match the scheduled one in action and
        // target class; its extras don't count in that match.
        final Intent intent = createAlarmIntent(event.getId(), event.getTitle(), uri,
                daysBeforeEvent(false, age.ordinal()));

        alarmManager.cancel(
                PendingIntent.getBroadcast(context, age.ordinal(), intent, PendingIntent.FLAG_UPDATE_CURRENT));

    }

    private Intent createAlarmIntent(String eventId, String eventName, Uri uri, int daysNumber) {

        // The action keeps these PendingIntents apart from the prayer alarms', which use the same
        // receiver and request codes 0 to 6.
        Intent intent = new Intent(context, AlarmReceiver.class).setAction("event");
        // The put below overwrites this title, so the extra ends up holding the event title.
        intent.putExtra("ALARM_TITLE_KEY", context.getString(R.string.app_name));
        intent.putExtra("ALARM_NOTIF_ENTITY", "event");
        intent.putExtra("ALARM_EVENT_ID", eventId);
        intent.putExtra("ALARM_TITLE_KEY", eventName);
        intent.putExtra("ALARM_EVENT_DAYS_NUMBER", daysNumber);
        intent.putExtra("ALARM_SOUND_URI_KEY", uri == null ? null : uri.toString());
        intent.putExtra("ALARM_ICON_KEY", R.drawable.icon_salam_notification);
        intent.putExtra("ALARM_NOTIF_ID_KEY", 2);

        return intent;
    }

    @Override
    public void onSettingsChanged(EventSettings event) {

        for(SoundSource.SoundAge age: SoundSource.SoundAge.values()) {

            // The stored value indexes the sound list for this age; a value of 0 or less leaves
            // that age's alarm untouched.
            int value = event.getAlert_value(age.ordinal());
            List<Sound> list = soundProvider.getSoundsByAge(age);
            if(value > 0) {
                onEventCancelled(event, age, list.get(value).getUri());
                onEventScheduled(event, age, list.get(value).getUri());
            }
        }
    }

    /**
     * Maps an age ordinal to days of notice: 0 gives 2, 1 gives 7, 2 gives 14, anything else gives
     * 1. With isTest the ordinal first drops by one, so 1 then gives 2; callers here always pass
     * false.
     */
    private int daysBeforeEvent(boolean isTest, int age) {
        if(isTest) age--;

        switch (age) {
            case 0: return 2;
            case 1: return 7;
            case 2: return 14;
            default: return 1;
        }
    }
}
