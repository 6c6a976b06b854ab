package com.ralvoria.salam.data;

/**
 * What an event alarm was scheduled with, kept in the profile so AlarmEventScheduler can rebuild
 * an equal PendingIntent to cancel it.
 */
public class AlarmIntent {

    private String eventId;
    private int daysBeforeEvent;
    private int ringtoneIndx;
    private int reqCode;

    public AlarmIntent(String eventId, int daysBeforeEvent, int ringtoneIndx, int reqCode) {
        this.eventId = eventId;
        this.daysBeforeEvent = daysBeforeEvent;
        this.ringtoneIndx = ringtoneIndx;
        this.reqCode = reqCode;
    }

    public String getEventId() {
        return eventId;
    }

    public int getDaysBeforeEvent() {
        return daysBeforeEvent;
    }

    public int getRingtoneIndx() {
        return ringtoneIndx;
    }

    public int getReqCode() {
        return reqCode;
    }
}
