package com.ralvoria.salam.data.adminModel;

import java.util.ArrayList;

/**
 * One day of a tour agenda and its events.
 */
public class Day {

    private String dateOfDay;
    private ArrayList<Event> eventList;

    public String getDateOfDay() {
        return dateOfDay;
    }

    public ArrayList<Event> getEventList() {
        return eventList;
    }
}
