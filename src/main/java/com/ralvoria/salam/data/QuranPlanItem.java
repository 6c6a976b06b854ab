/*
 * Models one reading plan that spreads 240 Ruba items over a chosen number of days, and keeps its
 * dates, reminder time, pause and delete flags and reading progress. Construction runs init, which
 * fixes the start and end dates and their display strings. setQuranPlanMap must run next to build
 * the day-to-items map, because getPercetengeOfRead and setRubasFromDatabase both walk that map.
 * setRubasFromDatabase then fills one day's placeholder items from QuranHandler. Progress is
 * recounted from each item's completed flag on every call to the getter.
 */
package com.ralvoria.salam.data;

import android.content.Context;

import com.ralvoria.salam.R;
import com.ralvoria.salam.database.QuranHandler;
import com.ralvoria.salam.util.Utils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class QuranPlanItem {

    private boolean isExpired;
    private boolean isRamadan;
    /**
     * Stays false until setCheckedReminder is called; init does not touch it.
     */
    private boolean checkedReminder=false;



    /**
     * Both reminder fields are set to -1 in init and keep that value until a setter stores a time.
     */
    private int reminderHours;
    private int reminderMinutes;

    private boolean isPaused;
    private boolean willDelete;
    private boolean allDone;

    private String startDateString;
    private String endDateString;
    private String pausedString;

    private int daysExpired;
    private ArrayList<Integer> daysToSkip;
    private int numberOfDays;
    private int lastReadRubaId;
    /**
     * Holds the last result of getPercetengeOfRead as a value from 0 to 100; it is refreshed only
     * when that getter runs.
     */
    private float percetengeOfRead;
    private int indexOfDayRead;

    private String endDay;
    private String endMonth;
    private String startDay;
    private String startMonth;
    private String dateExpectedString;
    private String planTitle;
    private int requestCode;

    /**
     * Keys run from 1 to numberOfDays in insertion order, so iterating the values visits the days
     * in sequence; setRubasFromDatabase depends on that order to compute database ids. Null until
     * setQuranPlanMap is called.
     */
    private LinkedHashMap<Integer,ArrayList<Ruba>> mapOFQuranPlan;

    /**
     * With isRamadan true this constructor passes no ramadanStart, so init starts the plan from
     * today.
     */
    public QuranPlanItem(String title, int numberOfDays, boolean isRamadan, Context context) {

        init(title, numberOfDays, isRamadan, null, context);

    }

    /**
     * ramadanStart is used only when isRamadan is true and ramadanStart is non-null; otherwise the
     * plan starts now.
     */
    public QuranPlanItem(String title, int numberOfDays, boolean isRamadan, DateTime ramadanStart, Context context) {

        init(title, numberOfDays, isRamadan,ramadanStart, context);

    }

    private void init(String title, int numberOfDays, boolean isRamadan,DateTime ramadanStart, Context context) {
        this.planTitle=title;
        this.numberOfDays = numberOfDays;
        this.isRamadan = isRamadan;

        isPaused = false;
        willDelete=false;

        reminderHours=-1;
        reminderMinutes=-1;

        // These counters start at 1, not 0: the day index, the expired days and the last-read id
        // are all 1-based.
        daysExpired=1;

        indexOfDayRead=1;
        percetengeOfRead=0f;
        lastReadRubaId =1;

        daysToSkip=new ArrayList<>();


        Locale locale = context.getResources().getConfiguration().locale;
        List<String> islamicMonth = Arrays.asList(context.getResources().getStringArray(R.array.islamic_months));
        NumberFormat arFormatter = NumberFormat.getInstance(locale);

        DateTime startDate;
        if(!isRamadan || ramadanStart == null)
             startDate = DateTime.now();
        else
            startDate=ramadanStart;

        // The end date is inclusive: a 30-day plan starting on the 1st ends on the 30th, hence the
        // minus one.
        DateTime endDate = startDate.plusDays(numberOfDays-1);

        DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        // Both strings are taken before the Islamic conversion below, so they always hold
        // Gregorian dates with their offset.
        startDateString = startDate.toString(dateFormatter);
        endDateString = endDate.toString(dateFormatter);


        if (locale.getLanguage().equals("ar")) {
            // Arabic locale shows Hijri months and localized day numerals
            startDate=Utils.convertGregorianDateToIslamic(startDate);
            endDate=Utils.convertGregorianDateToIslamic(endDate);


            // Months are 1-based and the resource array is 0-based, so month 9 reads entry 8.
            startMonth = String.valueOf(islamicMonth.get(startDate.getMonthOfYear() - 1));
            startDay = arFormatter.format(startDate.getDayOfMonth());

            endMonth = String.valueOf(islamicMonth.get(endDate.getMonthOfYear() - 1));
            endDay = arFormatter.format((endDate.getDayOfMonth()));

        } else {
            // Month text comes from the Joda pattern; in an English locale, a start on 5 March
            // gives "MAR" and "5".
            startMonth = String.valueOf(startDate.toString("MMM").toUpperCase());
            startDay = String.valueOf(startDate.getDayOfMonth());
            endMonth = String.valueOf(endDate.toString("MMM").toUpperCase());
            endDay = String.valueOf(endDate.getDayOfMonth());

        }



        // For example, end day 30 and month JAN give "30 JAN".
        dateExpectedString = String.valueOf(endDay+" "+endMonth);
    }

    public int getLastReadRubaId() {
        return lastReadRubaId;
    }
    public void setidRubaLastToRead(int idRuba) {
        this.lastReadRubaId = idRuba;
    }

    /**
     * Counts completed items across every day and divides by the fixed 240, not by the map size;
     * for example, 60 completed items give 0.25, which is stored and returned as 25.0. Throws
     * NullPointerException if setQuranPlanMap has not run, because the map is still null.
     */
    public float getPercetengeOfRead() {

        float maxItems=240;
        float numberOfItems=0;


        for(ArrayList<Ruba> listOfRuba: mapOFQuranPlan.values())
            for(int i =0; i< listOfRuba.size();i++){
             Ruba ruba=listOfRuba.get(i);
             if(ruba.isCompleted()) numberOfItems++;
            }

        float progress=numberOfItems/maxItems;
        percetengeOfRead=progress*100;
        return percetengeOfRead;
    }

    public void setQuranPlanMap() {
        // Integer division: 30 days give 8 items per day, 60 days give 4 and 120 days give 2; a
        // value of 0 throws ArithmeticException.
        int numberOfItems = 240 / numberOfDays;

        // Rebuilding replaces the whole map, so earlier completed flags and loaded verse data are
        // dropped.
        mapOFQuranPlan = new LinkedHashMap<>();
        for (int i = 1; i <= numberOfDays; i++) {
            ArrayList<Ruba> listOfRuba = new ArrayList<>();
            for (int b = 1; b <= numberOfItems; b++) {
               // Placeholders with an empty name and zero verses and juz; setRubasFromDatabase
               // fills them in for a given day.
               Ruba item = new Ruba("",0, false,0,0);
                listOfRuba.add(item);
            }
            mapOFQuranPlan.put(i, listOfRuba);
        }
    }



    /**
     * Loads database data into the items of one 1-based day. counter tracks the first id of each
     * day by adding the sizes of the days before it: in a 30-day plan, day 3 starts at 1+8+8 = 17
     * and queries ids 17 to 24. A day outside the map ends the loop with no query.
     */
    public void setRubasFromDatabase(Context context,int day){
        int counter=1;
        int tag=1;
        for (ArrayList<Ruba> listOfRuba : mapOFQuranPlan.values()) {
            if(tag==day){
                QuranHandler mQuranHandler = QuranHandler.instance(context, "QuranArabicPaged.sqlite");
                ArrayList<Ruba> rubalist = mQuranHandler.getRubasById(counter,counter+listOfRuba.size()-1);
                // Copies by position and leaves each item's completed flag alone, so progress
                // survives reloading; rubalist must have at least as many entries as the day has
                // items.
                for(int i =0;i< listOfRuba.size();i++){
                    listOfRuba.get(i).setFromVerse(rubalist.get(i).getFromVerse());
                    listOfRuba.get(i).setToVerse(rubalist.get(i).getToVerse());
                    listOfRuba.get(i).setJuzNumber(rubalist.get(i).getJuzNumber());
                    listOfRuba.get(i).setSurahName(rubalist.get(i).getSurahName());
                }
                break;
            }

            counter+=listOfRuba.size();
            tag++;
        }

    }

    public int getIndexOfDayRead() {
        return indexOfDayRead;
    }

    public void setIndexOfDayRead(int indexOfDayRead) {
        this.indexOfDayRead = indexOfDayRead;
    }

    public LinkedHashMap<Integer, ArrayList<Ruba>> getMapOFQuranPlan() {
        return mapOFQuranPlan;
    }

    public int getDaysExpired() {
        return daysExpired;
    }

    public void setDaysExpired(int daysExpired) {
        this.daysExpired = daysExpired;
    }


    /**
     * Overwrites the stored title from string resources. Non-Ramadan plans of 30, 60 or 120 days
     * get fixed labels, and any other length keeps the title given at construction. Every Ramadan
     * plan gets its own label regardless of length.
     */
    public String getPlanTitle(Context context) {

        if(!isRamadan)
        switch (numberOfDays){
            case 30:
                planTitle=context.getString(R.string.planer_cell_event_type_0);
                    break;
            case 60:
                planTitle=context.getString(R.string.planer_cell_event_type_1);
                break;
            case 120:
                planTitle=context.getString(R.string.planer_cell_event_type_2);
                break;
        }
        else
            planTitle=context.getString(R.string.planer_cell_event_type_3);

        return planTitle;
    }



    public int getNumberOfDays() {
        return numberOfDays;
    }

    public String getStartDay() {
        return startDay;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public String getDateExpectedString() {
        return dateExpectedString;
    }

    public String getStartDateString() {
        return startDateString;
    }

    public void setStartDateString(String startDateString) {
        this.startDateString = startDateString;
    }

    public String getEndDateString() {
        return endDateString;
    }

    public void setEndDateString(String endDateString) {
        this.endDateString = endDateString;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public void setPaused(boolean paused) {
        isPaused = paused;
    }

    public String getPausedString() {
        return pausedString;
    }

    public void setPausedString(String pausedString) {
        this.pausedString = pausedString;
    }

    /**
     * Returns the live list, which starts empty, so callers that add to it change this plan
     * directly.
     */
    public ArrayList<Integer> getDaysToSkip() {
        return daysToSkip;
    }

    public void setDaysToSkip(ArrayList<Integer> daysToSkip) {
        this.daysToSkip = daysToSkip;
    }

    public boolean isAllDone() {
        return allDone;
    }

    public void setAllDone(boolean allDone) {
        this.allDone = allDone;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    public boolean isRamadan() {
        return isRamadan;
    }

    public boolean isCheckedReminder() {
        return checkedReminder;
    }

    public void setCheckedReminder(boolean checkedReminder) {
        this.checkedReminder = checkedReminder;
    }

    public int getReminderHours() {
        return reminderHours;
    }

    public void setReminderHours(int reminderHours) {
        this.reminderHours = reminderHours;
    }

    public int getReminderMinutes() {
        return reminderMinutes;
    }

    public void setReminderMinutes(int reminderMinutes) {
        this.reminderMinutes = reminderMinutes;
    }

    public String getEndMonth() {
        return endMonth;
    }

    public void setEndMonth(String endMonth) {
        this.endMonth = endMonth;
    }

    public String getEndDay() {
        return endDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public boolean isWillDelete() {
        return willDelete;
    }

    public void setWillDelete(boolean willDelete) {
        this.willDelete = willDelete;
    }
}
