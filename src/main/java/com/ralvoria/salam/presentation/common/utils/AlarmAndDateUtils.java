package com.ralvoria.salam.presentation.common.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.icu.util.ULocale;
import android.os.Build;
import android.text.format.DateUtils;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.receivers.AlarmReceiver;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.base.AbstractDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class AlarmAndDateUtils {

    /**
     * Position 1 is the extra set on every alarm intent, so reordering this array changes which
     * flag the receiver gets.
     */
    public static String[] alarmKeys = new String[]{"quran", "quranPlaner", "quranPlanerRamadan"};

    /**
     * call this method to activate a daily repeating alarm
     * PARAMS: context(getContext()) - startTime(of alarm date) - key(request code of the alarm)
     */
    public static void scheduleDailyAlarm(Context context, DateTime startTime, int key) {

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // The request code is the key. cancelAlarm must use the same key and an equal intent to
        // find this alarm.
        PendingIntent pi = PendingIntent.getBroadcast(
                context,
                key,
                buildAlarmIntent(context,key),
                0
        );

        long interval = DateUtils.DAY_IN_MILLIS;
        // Fires first at startTime and then every 24 hours, waking the device.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                startTime.getMillis(),
                interval,
                pi);
    }

    /**
     * build the quran planer alarm intent
     * PARAMS: context - key(not used)
     */
    public static Intent buildAlarmIntent(Context context, int key) {
        // The key does not change the intent, so alarms differ only by request code.
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(alarmKeys[1], true);
        intent.putExtra("ALARM_PLANER_TITLE", "WeSalam");
        // The notification icon depends on the SDK version: the dedicated notification drawable
        // from Lollipop on, the launcher icon before.
        intent.putExtra("ALARM_PLANER_ICON_KEY", Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? R.drawable.icon_salam_notification : R.mipmap.ic_launcher);

        return intent;
    }

    /**
     * PendingIntent matching ignores extras, so only the request code and the receiver class have
     * to match.
     */
    public static void cancelAlarm(Context context, int key) {
        PendingIntent sender = PendingIntent.getBroadcast(context, key, buildAlarmIntent(context,key), 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(sender);
    }

    /**
     * Time left to the next local midnight. At 22:30:00.000 this gives 5,400,000 ms.
     */
    public static long millisUntilTomorrow() {
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DATE, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        return midnight.getTimeInMillis() - System.currentTimeMillis();
    }

    /**
     * remainingTime must start with "HH?MM": two hour digits, one separator, then minutes. Shorter
     * or non-numeric input throws. The result is the whole hours and minutes from actualTime to
     * that clock time, using nf's digits; the Today page adds the seconds. Example: "14:05" at
     * 12:30:20 gives "01:34" (1 h 34 min 40 s left).
     */
    public static String formatTimeRemaining(String remainingTime,long actualTime,NumberFormat nf) {
        String hoursText = remainingTime.substring(0, 2); // get the first two characters (hours)
        remainingTime = remainingTime.substring(3); // drop the hours and the separator (minutes)

        Date date = new Date(actualTime);
        // Hours and minutes are read in the device's default time zone.
        int realMin = date.getMinutes();
        int realHour = date.getHours();

        final boolean trimFirstDigitString = Character.toString(remainingTime.charAt(0)).equals("0");
        final boolean trimFirstDigitHour = Character.toString(hoursText.charAt(0)).equals("0");

        if (trimFirstDigitString) remainingTime = remainingTime.substring(1);
        if (trimFirstDigitHour) hoursText = hoursText.substring(1);

        int min = Integer.parseInt(remainingTime);
        int hour = Integer.parseInt(hoursText);

        // format remaining time
        String newTimeHour;
        // Minutes count up to the next full hour plus the target minutes, less the minute already
        // under way. 60 or more carries into the hour; otherwise one hour is borrowed. Example:
        // "14:40" at 12:10:20 gives 89 - 60 = 29, shown as "02:29".
        if (realHour < hour) { // if Time app is future

            int calHour = (hour - realHour);
            int calMin = 59 - realMin + min;
            if (calMin >= 60) calMin = calMin - 60; else calHour = calHour - 1;

            if (calHour < 10) newTimeHour = nf.format(0) + "" + nf.format(calHour);
            else newTimeHour = "" + nf.format(calHour);

            if (calMin < 10) {
                newTimeHour = newTimeHour + ":" + nf.format(0) + "" + nf.format(calMin);
            } else {
                if (calMin == 60) newTimeHour = newTimeHour + ":" + nf.format(59);
                else newTimeHour = newTimeHour + ":" + nf.format(calMin);
            }

        } else if (realHour > hour) { // if Time app is late

            // An earlier target hour is taken as the next day. Example: "01:15" at 23:40:20 gives
            // hours 25 - 23 = 2, then borrowing makes 1, and minutes are 34, shown as "01:34".
            int calHour = ((hour + 24) - realHour);
            int calMin = 59 - realMin + min;
            if (calMin >= 60) calMin = calMin - 60; else calHour = calHour - 1;

            if (calHour < 10) newTimeHour = nf.format(0) + nf.format(calHour);
            else newTimeHour = "" + nf.format(calHour);

            if (calMin < 10) {
                newTimeHour = newTimeHour + ":" + nf.format(0)+""+nf.format(calMin);
            } else {
                if(calMin == 60) newTimeHour = newTimeHour + ":" + nf.format(59);
                else newTimeHour = newTimeHour + ":" + nf.format(calMin);
            }
        } else {
            // In the same hour the hours are zero, or 23 once the target minute has passed (it is
            // tomorrow).
            newTimeHour = realMin > min ? nf.format(23) : nf.format(0)+""+nf.format(0);
            int calMin = 59 - realMin + min;
            if (calMin >= 60) calMin = calMin - 60;

            if (calMin < 10) {
                newTimeHour = newTimeHour + ":" + nf.format(0)+""+nf.format(calMin);
            } else {
                if (calMin == 60) newTimeHour = newTimeHour + ":" + nf.format(59);
                else newTimeHour = newTimeHour + ":" + nf.format(calMin);
            }
        }
        // if same hour and same min
        if (realHour == hour && realMin == min) newTimeHour = "00:00:00".replace("0", nf.format(0));
        return newTimeHour;
    }

    // working hours text of today
    public static String getWorkingHoursText(Context context, String workingHours){

        AbstractDateTime todayJ = new DateTime();
        DateTimeFormatter fmt = DateTimeFormat.forPattern("EEE");
        String dayString = fmt.withLocale(Locale.getDefault()).print(todayJ);
        int dayIndex = todayJ.getDayOfWeek() - 1;

        String[] workingHoursList = AppUtils.splitList(workingHours);
        // Uses the entry at today's position in the working-hours list. A missing entry, or one of
        // 2 characters or fewer, means no hours.
        String prayTimeStr = workingHoursList.length > dayIndex && workingHoursList[dayIndex].length() > 2 ? workingHoursList[dayIndex] : "";

        // Returns an empty string rather than a label when today has no hours.
        return prayTimeStr.length() > 0 ? context.getString(R.string.working_hours_string,dayString,prayTimeStr) : "";

    }

    // hijri calendar helpers
    public static Date addDaysToDate(String lang, int days) {
        // The returned Date is a plain instant. The calendar type only matters when it is
        // formatted.
        android.icu.util.Calendar someDate = android.icu.util.Calendar.getInstance(islamicLocale(lang));
        someDate.add(android.icu.util.Calendar.DATE, days); // Adding 'days' value
        Date dateRepresentation = someDate.getTime();

        return dateRepresentation;
    }

    public static Date addDaysToMillis(long timeMillis, String lang, int days) {
        android.icu.util.Calendar someDate = android.icu.util.Calendar.getInstance(islamicLocale(lang));
        someDate.setTimeInMillis(timeMillis);  // time get from day
        someDate.add(android.icu.util.Calendar.DATE, days); // Adding 'days' value
        Date dateRepresentation = someDate.getTime();

        return dateRepresentation;
    }

    public static ULocale islamicLocale(String lang){
        // LOCALE FOR CUSTOMISED ISLAMIC CALENDAR
        String calendarType = "@calendar="+"islamic-umalqura" ;//Civil, UmmAlQura etc..
        // For example "ar" becomes "ar@calendar=islamic-umalqura".
        return new ULocale(lang+calendarType);
    }

    public static String formatIslamicDateWithOffset(long dayMillis, int offset, int offsetAhead, String lang) {
        // popular Hijri cal
        android.icu.util.Calendar aIslamicCal = android.icu.util.Calendar.getInstance(islamicLocale(lang));
        //add offset
        aIslamicCal.setTimeInMillis(dayMillis); // time get from day
        // Both offsets are simply summed in days, so -1 and +1 cancel out.
        aIslamicCal.add(android.icu.util.Calendar.DATE, offset); // Adding 'offset' value
        aIslamicCal.add(android.icu.util.Calendar.DATE, offsetAhead); // Adding 'offsetAhead' value

        // Day, full month name, year and era, in the given language and the Umm al-Qura calendar.
        SimpleDateFormat df = new SimpleDateFormat("dd, MMMM yyyy G", islamicLocale(lang));

        return df.format(aIslamicCal.getTime());
    }
    public static String formatIslamicDate(long dayMillis, String lang) {
        // popular Hijri cal
        android.icu.util.Calendar aIslamicCal = android.icu.util.Calendar.getInstance(islamicLocale(lang));
        aIslamicCal.setTimeInMillis(dayMillis);  // time get from day
        SimpleDateFormat df = new SimpleDateFormat("dd, MMMM yyyy G", islamicLocale(lang));
        return df.format(aIslamicCal.getTime());
    }

    /**
     * gets current islamic month
     */
    public static int currentIslamicMonth(){
        ULocale aLeLocale = islamicLocale("en");
        android.icu.util.Calendar aIslamicCal = android.icu.util.Calendar.getInstance(aLeLocale);
        // English keeps the digits ASCII so Integer.valueOf can parse them. "M" is 1-based, so
        // Ramadan is 9.
        SimpleDateFormat df = new SimpleDateFormat("M", aLeLocale);

        return Integer.valueOf(df.format(aIslamicCal.getTime()));
    }

}
