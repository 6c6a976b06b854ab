package com.ralvoria.salam.framework.data.prayer;

/**
 * This class represent prayer custom minutes
 * <ul>
 * <li><b>prayerName</b> This is the string that represent prayer name</li>
 * <li><b>minuteToAdd</b> This is the time in minute to add to the prayer</li>
 * <li><b>prayerIndex</b> This is index of the prayer</li>
 * </ul>
 */
public class PrayerMinuteToAdd {
    public String prayerName;
    /**
     * Defaults to 0, so an instance from the no-arg constructor adds nothing until set.
     */
    public int minuteToAdd = 0;
    public int prayerIndex;

    public int getMinuteToAdd() {
        return minuteToAdd;
    }

    public int getPrayerIndex() {
        return prayerIndex;
    }

    public String getPrayerName() {
        return prayerName;
    }

    public void setMinuteToAdd(int minuteToAdd) {
        this.minuteToAdd = minuteToAdd;
    }

    public void setPrayerIndex(int prayerIndex) {
        this.prayerIndex = prayerIndex;
    }

    public void setPrayerName(String prayerName) {
        this.prayerName = prayerName;
    }

    /**
     * Leaves prayerName null; set it separately where it is needed.
     */
    public PrayerMinuteToAdd(int prayerIndex, int minuteToAdd) {
        this.prayerIndex = prayerIndex;
        this.minuteToAdd = minuteToAdd;
    }

    /**
     * PrayerMinuteToAdd$$Parcelable.read uses this before it fills the fields.
     */
    public PrayerMinuteToAdd() {

    }


}
