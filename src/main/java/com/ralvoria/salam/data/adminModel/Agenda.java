/*
 * Mutable data holder for an agenda: a phase group ID, a timeline type string and a list of Day
 * entries. Getters and setters store and return the same references, with no checks or copying.
 */
package com.ralvoria.salam.data.adminModel;

import java.util.ArrayList;

public class Agenda {

    private String phaseGroupId;
    private String timelineType;
    private ArrayList<Day> dayList;

    public String getPhaseGroupId() {
        return phaseGroupId;
    }

    public void setPhaseGroupId(String phaseGroupId) {
        this.phaseGroupId = phaseGroupId;
    }

    public String getTimelineType() {
        return timelineType;
    }

    public void setTimelineType(String timelineType) {
        this.timelineType = timelineType;
    }

    public ArrayList<Day> getDayList() {
        return dayList;
    }

    public void setDayList(ArrayList<Day> dayList) {
        this.dayList = dayList;
    }
}
