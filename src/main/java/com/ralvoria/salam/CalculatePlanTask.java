/*
 * Recomputes Quran reading plan progress off the main thread and passes the same array, changed in
 * place, to a callback. For each active plan it counts calendar days since the start date, minus
 * skipped days. That count is compared with the day the user has read up to, and
 * QuranPlanerCalculationUtils adjusts the plan. The plan is then saved to the profile as the
 * Ramadan or personal plan. A plan whose count is not positive is only marked for deletion.
 */
package com.ralvoria.salam;

import android.content.Context;
import android.os.AsyncTask;

import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.QuranPlanItem;
import com.ralvoria.salam.util.QuranPlanerCalculationUtils;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CalculatePlanTask extends AsyncTask<QuranPlanItem, Void, QuranPlanItem[]> {

    private final DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    CalculationDoneInteface calculationDoneInteface;
    private Profile profile;

    public CalculatePlanTask(Context context, CalculationDoneInteface calculationDoneInteface) {
        this.profile = Profile.getInstance(context);
        this.calculationDoneInteface = calculationDoneInteface;
    }

    @Override
    protected QuranPlanItem[] doInBackground(QuranPlanItem... items) {
        int daysExpired;
        for (QuranPlanItem quranPlanItem : items) {
            if (quranPlanItem != null && !quranPlanItem.isPaused() && !quranPlanItem.isAllDone()) {
                DateTime currentDate = DateTime.now();
                DateTime parsedStartDate = formatter.parseDateTime(quranPlanItem.getStartDateString());
                // The count is inclusive: a plan started yesterday gives 1 + 1 = 2 today, and with
                // one skipped day it drops to 1.
                daysExpired = Days.daysBetween(parsedStartDate.withTimeAtStartOfDay(), currentDate.withTimeAtStartOfDay()).getDays() + 1;
                daysExpired = daysExpired - quranPlanItem.getDaysToSkip().size();

                int userleftReading = quranPlanItem.getIndexOfDayRead();
                quranPlanItem.setDaysExpired(daysExpired);

                // Only counts from 1 to the plan's number of days are treated as a running plan.
                if (daysExpired > 0 && quranPlanItem.getDaysExpired() <= quranPlanItem.getNumberOfDays()) {//not Expired
                    if (daysExpired > userleftReading) {//User is behind schedule skip to the corrent daysExpired will be the index of reading
                        // Behind: for example, count 5 with read index 3 moves the read index to
                        // 5.
                        QuranPlanerCalculationUtils.calculateIfUserIsBehind(daysExpired, userleftReading, quranPlanItem);
                        quranPlanItem.setIndexOfDayRead(daysExpired);// just skip if the user has missed days
                    } else if (userleftReading > quranPlanItem.getDaysExpired()) { //USER is Ahead Schedule
                        // Ahead: for example, count 3 with read index 5 sets the read index to 4;
                        // an equal count leaves it unchanged.
                        QuranPlanerCalculationUtils.calculateIfUserIsAhead(quranPlanItem.getDaysExpired(), userleftReading, quranPlanItem);
                        quranPlanItem.setIndexOfDayRead(daysExpired + 1);
                    }

                    // Exact float comparison, so the plan is marked done only when the percentage
                    // is exactly 100.
                    if (quranPlanItem.getPercetengeOfRead() == 100.00f) { // USER is All done
                        quranPlanItem.setExpired(false);
                        quranPlanItem.setAllDone(true);
                    }
                    //Save progress
                    if (quranPlanItem.isRamadan()) {
                        profile.setQuranRamadanPlan(quranPlanItem);
                    } else {
                        profile.setQuranMyPlan(quranPlanItem);
                    }
                } else if (daysExpired > 0) {//Expired
                    quranPlanItem.setExpired(true);
                    quranPlanItem.setAllDone(false);
                    if (quranPlanItem.isRamadan()) {
                        profile.setQuranRamadanPlan(quranPlanItem);
                    } else {
                        profile.setQuranMyPlan(quranPlanItem);
                    }
                } else {
                    // A count of 0 or less, such as a future start date or more skipped days than
                    // elapsed days, is not saved.
                    quranPlanItem.setWillDelete(true);
                }
            }
        }
        return items;
    }

    @Override
    protected void onPostExecute(QuranPlanItem[] items) {
        calculationDoneInteface.calculationDone(items);
    }

    public interface CalculationDoneInteface {
        void calculationDone(QuranPlanItem[] items);
    }
}
