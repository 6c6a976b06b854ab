package com.ralvoria.salam.data;

/**
 * A prayer of the day with its "HH:mm" time (null when it could not be calculated). The type
 * says how the prayers list draws it: 1 past, 2 next, 3 coming.
 */
public class PrayerItem {

    private String prayerName;
    private String prayerTime;
    private String iconName;
    private boolean alarm;
    private int type;

    public PrayerItem(String prayerName, String prayerTime, String iconName, boolean alarm) {
        this.prayerName = prayerName;
        this.prayerTime = prayerTime;
        this.iconName = iconName;
        this.alarm = alarm;
    }

    public String getPrayerName() {
        return prayerName;
    }

    public String getPrayerTime() {
        return prayerTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
