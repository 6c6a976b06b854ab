/*
 * Schedules, cancels and records AlarmManager broadcasts that remind the user ahead of the events
 * in the profile's event map. setAlarmsForName changes the alarm and ringtone choice for one named
 * event or for all events. It then cancels every alarm recorded in the profile and rebuilds them
 * through createAlarms; rescheduleAlarms does the same rebuild without changing any choice. Each
 * alarm is a PendingIntent broadcast to AlarmReciever, keyed by the event's request code.
 * Cancelling works by rebuilding an equal intent from the AlarmIntent records stored in the
 * profile, so those records must match what was scheduled.
 */
package com.ralvoria.salam;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.ralvoria.salam.data.AlarmIntent;
import com.ralvoria.salam.data.Event;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.util.RingtoneUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class AlarmEventScheduler {

    /**
     * Parses each event's stored alarm date; the pattern needs milliseconds and a numeric zone
     * offset, so a stored string without both fails to parse.
     */
    private final DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    private Context context;
    private Profile profile;
    private Locale currentLocale;
    private List<RingtoneUtil.Sound> ringtones;
    /**
     * The profile's events keyed by event id; iteration order is the map's insertion order.
     */
    private LinkedHashMap<String, Event> eventsMap;
    /**
     * Records of the alarms actually scheduled; they are saved in the profile so a later cancel
     * can rebuild the same PendingIntents.
     */
    private ArrayList<AlarmIntent> listOfAlarmIntents;
    private AlarmManager alarmManager = null;

    /**
     * Ringtone index from the last setAlarmsForName call, 0 until then; createAlarms stores this
     * value, not the event's own ring index, in each AlarmIntent record.
     */
    private int ringIndex;

    public AlarmEventScheduler(Profile profile, Context context) {
        this.profile = profile;
        this.context = context;

        // ringtones, eventsMap and alarmManager are set only when the context and its resources
        // are non-null.
        if (context != null && context.getResources() != null) {
            currentLocale = context.getResources().getConfiguration().locale;
            ringtones = RingtoneUtil.getEventRingtones(false);
            eventsMap = profile.getEventMap();
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        }
    }

    /**
     * Rebuilds each recorded broadcast with the same request code and receiver so
     * AlarmManager.cancel can match it; extras play no part in PendingIntent matching, but the
     * stored ringtone index must still be a valid index into ringtones.
     */
    public void cancelAllAllarms() {
        listOfAlarmIntents = profile.getAlarmIntentList();
        if (listOfAlarmIntents != null) {
            for (AlarmIntent ite : listOfAlarmIntents) {
                alarmManager.cancel(PendingIntent.getBroadcast(context, ite.getReqCode(), getEventNotifIntent(ite.getEventId(), ite.getRingtoneIndx(), ite.getDaysBeforeEvent()), PendingIntent.FLAG_UPDATE_CURRENT));
            }
        }
    }

    /**
     * Alarm time is the event time minus the lead days; for example, alarm index 2 gives 7 days,
     * so the alarm fires 7 × 86,400,000 = 604,800,000 ms before the event. Events that are turned
     * on but cannot be scheduled have any pending alarm cancelled instead.
     */
    private void createAlarms(AlarmManager alarmManager) {
        listOfAlarmIntents = null;
        final Iterator<Event> iterator = eventsMap.values().iterator();

        while (iterator.hasNext()) {
            Event alarmToSet = iterator.next();

            if (alarmToSet.isTurnedOn()) {
                DateTime dateTimeOfAlarm = formatter.parseDateTime(alarmToSet.getAlarmDate());
                long alarmTime = dateTimeOfAlarm.getMillis();
                long alarmOffset = alarmTime - ((long) getNumOfDaysForAlarm(false, alarmToSet.getAlarmIndex())
                        * AlarmManager.INTERVAL_DAY);

                // Only alarms still in the future are scheduled, and an alarm index or ring index
                // of 0 means no reminder or no ringtone.
                if (alarmOffset > System.currentTimeMillis() && alarmToSet.getAlarmIndex() != 0 && alarmToSet.getRingIndex() != 0) {
                    createAlarm(alarmManager, alarmOffset, alarmToSet.getRequestCode(), getEventNotifIntent(alarmToSet.getId(), alarmToSet.getRingIndex(), getNumOfDaysForAlarm(false, alarmToSet.getAlarmIndex())));

                    if(listOfAlarmIntents == null){
                        listOfAlarmIntents = new ArrayList<>();
                    }
                    listOfAlarmIntents.add(new AlarmIntent(alarmToSet.getId(), getNumOfDaysForAlarm(false, alarmToSet.getAlarmIndex()), ringIndex, alarmToSet.getRequestCode()));
                } else {
                    //Don't show alarm that is turned on already  passed.
                    alarmManager.cancel(PendingIntent.getBroadcast(context, alarmToSet.getRequestCode(), getEventNotifIntent(alarmToSet.getId(), alarmToSet.getRingIndex(), getNumOfDaysForAlarm(false, alarmToSet.getAlarmIndex())), PendingIntent.FLAG_UPDATE_CURRENT));
                }
            }
        }
        // When nothing was scheduled, the profile's list is left untouched; both callers remove it
        // beforehand.
        if (listOfAlarmIntents != null) {
            profile.setAlarmIntentList(listOfAlarmIntents);
        }
    }

    public void rescheduleAlarms() {
        // The cancel step must run before removeAlarmIntentList, because it reads the old records
        // from the profile.
        cancelAllAllarms();
        profile.removeAlarmIntentList();
        createAlarms(alarmManager);
    }

    /**
     * "All" updates every event; any other name is matched against each event's name in the
     * current locale's language. A 0 for either index turns the matched events off.
     */
    public void setAlarmsForName(String ewvemtName, int checkedIndex, int ringtoneIndex) {
        ringIndex = ringtoneIndex;
        // The old alarms are cancelled before the choices change, while the stored records still
        // describe them.
        cancelAllAllarms();

        if (ewvemtName.equals("All")) {
            final Iterator<Event> iteratorAll = eventsMap.values().iterator();
            while (iteratorAll.hasNext()) {
                Event event = iteratorAll.next();
                event.setAlarmIndex(checkedIndex);
                event.setRingIndex(ringtoneIndex);

                if(checkedIndex != 0 && ringtoneIndex !=0 ) {
                    event.setTurnedOn(true);
                }else {
                    event.setTurnedOn(false);
                }
                // Re-putting the same key into a LinkedHashMap keeps the entry's position, so
                // event order is unchanged.
                eventsMap.put(event.getId(), event);
            }
        } else {
            final Iterator<Event> iteratorSingle = eventsMap.values().iterator();
            while (iteratorSingle.hasNext()) {
                Event event = iteratorSingle.next();
                // Every event whose localized name equals the given name is updated, not just the
                // first one found.
                if (event != null && event.getLanugageName(currentLocale.getLanguage()).equals(ewvemtName)) {
                    event.setAlarmIndex(checkedIndex);
                    event.setRingIndex(ringtoneIndex);

                    if(checkedIndex != 0 && ringtoneIndex !=0 ) {
                        event.setTurnedOn(true);
                    }else {
                        event.setTurnedOn(false);
                    }
                    eventsMap.put(event.getId(), event);
                }
            }
        }
        // The updated map is written back before the rebuild, so the profile and the new alarms
        // agree.
        profile.setEventMap(eventsMap);
        profile.removeAlarmIntentList();
        createAlarms(alarmManager);
    }

    /**
     * Builds the broadcast extras that AlarmReciever reads for an "event" alarm. ringtoneIndx
     * indexes ringtones and must be within its size; a ringtone without a URI sends a null sound
     * string.
     */
    private Intent getEventNotifIntent(String eventId, int ringtoneIndx, int daysBeforeEvent) {
        Intent intentAlarm = new Intent(context, AlarmReciever.class);
        intentAlarm.putExtra(AlarmReciever.ALARM_TITLE_KEY, context.getString(R.string.app_name));
        intentAlarm.putExtra(AlarmReciever.ALARM_NOTIF_ENTITY, "event");
        intentAlarm.putExtra(AlarmReciever.ALARM_EVENT_ID, eventId);
        intentAlarm.putExtra(AlarmReciever.ALARM_EVENT_DAYS_NUMBER, daysBeforeEvent);

        Uri uri = ringtones.get(ringtoneIndx).getUri();
        String uriStr = uri == null ? null : uri.toString();

        intentAlarm.putExtra(AlarmReciever.ALARM_SOUND_URI_KEY, uriStr);
        intentAlarm.putExtra(AlarmReciever.ALARM_ICON_KEY, Build.VERSION.SDK_INT >= 21 ? R.drawable.icon_salam_notification : R.drawable.icon);
        // Every event alarm uses notification id 2, so a newer event notification replaces one
        // still shown.
        intentAlarm.putExtra(AlarmReciever.ALARM_NOTIF_ID_KEY, 2);
        return intentAlarm;
    }

    /**
     * From API 19, set() is inexact, so setExact keeps the time; FLAG_UPDATE_CURRENT replaces the
     * extras of an existing PendingIntent with the same request code.
     */
    private void createAlarm(AlarmManager alarmManager, long alarmOffset, int reqCode, Intent intentAlarm) {
        if (Build.VERSION.SDK_INT >= 19) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmOffset, PendingIntent.getBroadcast(context, reqCode, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, alarmOffset, PendingIntent.getBroadcast(context, reqCode, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }

    /**
     * Maps an alarm index to lead days: 1→1, 2→7, 3→14, anything else 1. With allSellected true,
     * the index is shifted down first, so 3 gives 7 days; every caller here passes false.
     */
    private int getNumOfDaysForAlarm(boolean allSellected, int alarmIndx) {
        int daysOffset = 1;
        int checkedPosition = allSellected ? (alarmIndx - 1) : alarmIndx;
        switch (checkedPosition) {
            case 1:
                daysOffset = 1;
                break;
            case 2:
                daysOffset = 7;
                break;
            case 3:
                daysOffset = 14;
                break;
        }
        return daysOffset;
    }
}
