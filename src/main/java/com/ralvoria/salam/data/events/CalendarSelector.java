package com.ralvoria.salam.data.events;

/**
 * Posted when the user taps a day of the planner calendar week; dayOfWeek is its column, 0 to 6.
 */
public class CalendarSelector {

    private int dayOfWeek;

    public CalendarSelector(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }
}
