/*
 * Converts event dates stored as per-year Android string-array resources into "day.month.year"
 * strings, and maps an alarm index to a lead time in days. The constructor loads the three year
 * arrays once. getFormatedShortDate gets the raw entry through getShortDateFor, splits it into a
 * numeric day and a month abbreviation, and turns the abbreviation into a number with getMonthNum.
 * A year other than the three loaded ones, or an entry with no day or no month part, raises a
 * RuntimeException.
 */
package com.ralvoria.salam;

import android.content.Context;
import android.util.Log;

import com.ralvoria.salam.util.RingtoneUtil;

public class EventDatesCalculator {

    private final Context ctx;
    private final String[] shortDates2015;
    private final String[] shortDates2016;
    private final String[] shortDates2017;

    public static final int START_YEAR = 2015;
    public static final int END_YEAR = 2017;

    public static final int YEAR_COUNT = 3;

    private EventDatesCalculator(Context ctx) {
        this.ctx = ctx;
        // Each array is indexed by event position, so eventIndx must be within the chosen year's
        // array, or an ArrayIndexOutOfBoundsException follows.
        this.shortDates2015 = ctx.getResources().getStringArray(R.array.eventsFrg_shortDates_2015);
        this.shortDates2016 = ctx.getResources().getStringArray(R.array.eventsFrg_shortDates_2016);
        this.shortDates2017 = ctx.getResources().getStringArray(R.array.eventsFrg_shortDates_2017);
    }

    /**
     * Each call builds a new instance and reloads all three arrays from resources.
     */
    public static EventDatesCalculator getInstance(Context ctx) {
        return new EventDatesCalculator(ctx);
    }

    // returns day, month num, year for specific event
    public String getFormatedShortDate(int eventIndx, int year) {

        String afterSplit = getShortDateFor(year, eventIndx);


        // Splitting on runs of whitespace and letters keeps the digits, so "30 Aug" gives ["30"]
        // and the first piece is the day.
        String[] shortDate = afterSplit.split("[\\sa-zA-Z-]+");
        // Splitting on runs of digits and whitespace for "30 Aug" leaves an empty leading piece,
        // giving ["", "Aug"]. That is why the month is read from the second piece when there is
        // more than one.
        String[] words = afterSplit.split("[\\d-\\s]+");

        String day = "";
        String monthNum = "";
        if (shortDate.length > 0)
            day = shortDate[0];
        if (words.length == 1) {
            monthNum = getMonthNum(words[0]);
        }
        if (words.length > 1) {
            monthNum = getMonthNum(words[1]);
        }
        Log.d("EventsNotification", " getFormatedShortDate -> afterSplit:"+day+"."+monthNum+"."+year);
        // For "30 Aug" and 2016 the result is "30.8.2016", and the month is not zero-padded.
        // getMonthNum never returns empty, so this check fails only when no day was found or the
        // entry had no letters at all.
        if (!day.isEmpty() && !monthNum.isEmpty()) {
            afterSplit = day + "." + monthNum + "." + year;
        } else
            throw new RuntimeException("Err: invalid shortDate format!");

        return afterSplit;
    }

    // returns the calendar day with its month for specified event and year e.g: 30 Aug
    public String getShortDateFor(int year, int eventIndx) {
        String afterSplit;
        switch (year) {
            case START_YEAR:
                afterSplit = shortDates2015[eventIndx];
                break;

            case 2016:
                afterSplit = shortDates2016[eventIndx];
                break;

            case END_YEAR:
                afterSplit = shortDates2017[eventIndx];
                break;

            default:
                throw new RuntimeException("Err: unspported year case!");
        }
        return afterSplit;
    }


    private String getMonthNum(String monthName) {
        // Starting at 1 means an unrecognised abbreviation yields "1" (January) instead of an
        // error.
        int monthNum = 1;
        if (monthName.equalsIgnoreCase("jan"))
            monthNum = 1;
        else if (monthName.equalsIgnoreCase("feb"))
            monthNum = 2;
        else if (monthName.equalsIgnoreCase("mar"))
            monthNum = 3;
        else if (monthName.equalsIgnoreCase("apr"))
            monthNum = 4;
        else if (monthName.equalsIgnoreCase("may"))
            monthNum = 5;
        else if (monthName.equalsIgnoreCase("jun"))
            monthNum = 6;
        else if (monthName.equalsIgnoreCase("jul"))
            monthNum = 7;
        else if (monthName.equalsIgnoreCase("aug"))
            monthNum = 8;
        else if (monthName.equalsIgnoreCase("sep"))
            monthNum = 9;
        else if (monthName.equalsIgnoreCase("oct"))
            monthNum = 10;
        else if (monthName.equalsIgnoreCase("nov"))
            monthNum = 11;
        else if (monthName.equalsIgnoreCase("dec"))
            monthNum = 12;

        return Integer.toString(monthNum);
    }

    /**
     * Alarm index 2 gives 7 days, 3 gives 14, and any other value gives 1. For ALL the index is
     * first shifted down by one, so ALL with index 3 gives 7.
     */
    public int getNumOfDaysForAlarm(RingtoneUtil.EventsPositions eventPos, int alarmIndx) {
        int days = 1;

        if (eventPos == RingtoneUtil.EventsPositions.ALL) {
            alarmIndx = alarmIndx - 1;
        }

        switch (alarmIndx) {
            case 2:
                days = 7;
                break;

            case 3:
                days = 14;
                break;
        }
        return days;
    }
}
