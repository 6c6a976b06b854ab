/*
 * Plain object, not a Room entity, for one day of a reading plan. It holds the day value, that
 * day's RubasDistribution range and whether it is today. A READING_TYPE category is set afterwards
 * through setReadingType.
 */
package com.ralvoria.salam.framework.data.local;

public class PlanDay {

    /**
     * Categories for how a day relates to the plan; the constructor does not choose one.
     */
    public enum READING_TYPE {
        BEHIND,
        NORMAL,
        AHEAD,
        OUT_OF_PLAN
    }
    private long day;
    private RubasDistribution rubasForDay;
    /**
     * Not set by the constructor, so getReadingType returns null until setReadingType is called.
     */
    private READING_TYPE reading_type;
    private boolean isToday;

    public PlanDay(long day, RubasDistribution rubasForDay, boolean isToday) {
        this.day = day;
        this.rubasForDay = rubasForDay;
        this.isToday = isToday;
    }


    public long getDay() {
        return day;
    }

    public READING_TYPE getReadingType() {
        return reading_type;
    }

    public RubasDistribution getRubasForDay() {
        return rubasForDay;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public void setReadingType(READING_TYPE reading_type) {
        this.reading_type = reading_type;
    }

    public void setRubasForDay(RubasDistribution rubasForDay) {
        this.rubasForDay = rubasForDay;
    }

    public void setToday(boolean today) {
        isToday = today;
    }
}
