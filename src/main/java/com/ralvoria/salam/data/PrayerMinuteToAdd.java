/*
 * Serializable record of a prayer index and a minute offset, plus a name the constructor leaves
 * null. PrayerItems.getPrayers fetches these by list position rather than by prayerIndex and adds
 * the offset to the parsed time.
 */
package com.ralvoria.salam.data;

import java.io.Serializable;

public class PrayerMinuteToAdd  implements Serializable{

    private int prayerIndex;
    private String prayerName;
    private int minuteToAdd=0;


    public PrayerMinuteToAdd(int index, int minuteToAdd) {

        this.prayerIndex = index;
        this.minuteToAdd = minuteToAdd;
    }

    public int getPrayerIndex() {
        return prayerIndex;
    }

    public void setPrayerIndex(int prayerIndex) {
        this.prayerIndex = prayerIndex;
    }

    public int getMinuteToAdd() {
        return minuteToAdd;
    }

    public void setMinuteToAdd(int minuteToAdd) {
        this.minuteToAdd = minuteToAdd;
    }

    public String getPrayerName() {
        return prayerName;
    }

    public void setPrayerName(String prayerName) {
        this.prayerName = prayerName;
    }
}
