package com.ralvoria.salam.framework.data.prayer;

/**
 * This class represent prayer item info
 * <ul>
 * <li><b>prayerName</b> This is the string that represent prayer name to display</li>
 * <li><b>prayerTime</b> This is the time of the prayer</li>
 * <li><b>alarm</b> This is the boolean that represent alarm state</li>
 * <li><b>showItem</b> This is the boolean that carry if item is visible or not</li>
 * <li><b>shouldShow</b> This is the boolean that carry if item should be visible or not</li>
 * <li><b>iconName</b> This is the icon name</li>
 * <li><b>position</b> This is the position of the item</li>
 * <li><b>ringtoneIndex</b> This is the selected ringtone</li>
 * </ul>
 */
public class PrayerItem {

    public String prayerName;
    public String prayerTime;
    public int position;
    public String iconName;
    public boolean alarm;
    /**
     * Starts true, so an item shows unless setShowItem(false) is called. shouldShow starts false.
     */
    public boolean showItem = true;
    public boolean shouldShow;
    /**
     * setRingtone stores here and getRingtonePath returns it. Stays null until set.
     */
    public String ringtoneIndex = null;

    public String getIconName() {
        return iconName;
    }

    public int getPosition() {
        return position;
    }

    public String getPrayerName() {
        return prayerName;
    }

    public String getPrayerTime() {
        return prayerTime;
    }

    /**
     * "--:--" marks a missing time. prayerTime must be set first, because the no-arg constructor
     * leaves it null and this call would throw NullPointerException.
     */
    public boolean hasValidTime() {
        return !prayerTime.equals("--:--");
    }

    public boolean isAlarm() {
        return alarm;
    }

    public boolean isShowItem() {
        return showItem;
    }

    public void setAlarm(boolean alarm) {
        this.alarm = alarm;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPrayerName(String prayerName) {
        this.prayerName = prayerName;
    }

    public void setPrayerTime(String prayerTime) {
        this.prayerTime = prayerTime;
    }

    public boolean getShouldShow() {
        return shouldShow;
    }

    public void setRingtone(String customRingtone) {
        ringtoneIndex = customRingtone;
    }

    public String getRingtonePath() {
        return ringtoneIndex;
    }

    public void setShouldShow(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }

    public void setShowItem(boolean showItem) {
        this.showItem = showItem;
    }

    /**
     * Leaves showItem at true and ringtoneIndex null.
     */
    public PrayerItem(String prayerName, String prayerTime, boolean alarm, boolean shouldShow, String iconName, int position) {
        this.prayerName = prayerName;
        this.prayerTime = prayerTime;
        this.alarm = alarm;
        this.shouldShow = shouldShow;
        this.iconName = iconName;
        this.position = position;
    }

    /**
     * PrayerItem$$Parcelable.read uses this, then sets every field from the parcel.
     */
    public PrayerItem() {

    }


}
