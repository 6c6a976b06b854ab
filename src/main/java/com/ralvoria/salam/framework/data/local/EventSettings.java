/*
 * Room entity, in a table named after the class, holding an event's title, start and end strings,
 * an integer cal_id, a pushed_to_calendar flag and a list of alert values. The class-level
 * TypeConverters hook makes Room store alert_value as JSON text through Converters.fromArrayList
 * and Converters.fromString. Room builds rows through the full constructor.
 * EventSettings$$Parcelable uses the empty one and assigns the fields directly.
 */
package com.ralvoria.salam.framework.data.local;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.ArrayList;

@Entity
@TypeConverters(Converters.class)
public class EventSettings {

    @NonNull
    @PrimaryKey
    public String id;

    public int cal_id;
    public String title;
    public String ce_start_date;
    public String ce_end_date;
    public String ah_start_date;
    public String ah_start;
    public String ah_end_date;
    public String ah_end;
    public boolean pushed_to_calendar;
    /**
     * May be null: the empty constructor leaves it null, and a null list survives both the JSON
     * converter and the parcel encoding. Callers of the index accessors below must check for null
     * first.
     */
    public ArrayList<Integer> alert_value;

    /**
     * Leaves id and every reference field null, cal_id at 0 and pushed_to_calendar false.
     */
    @Ignore
    public EventSettings() {
    }

    public EventSettings(@NonNull String id, int cal_id, String title, String ce_start_date, String ce_end_date, String ah_start_date, String ah_start, String ah_end_date, String ah_end, ArrayList<Integer> alert_value, boolean pushed_to_calendar) {
        this.id = id;
        this.cal_id = cal_id;
        this.title = title;
        this.ce_start_date = ce_start_date;
        this.ce_end_date = ce_end_date;
        this.ah_start_date = ah_start_date;
        this.ah_start = ah_start;
        this.ah_end_date = ah_end_date;
        this.ah_end = ah_end;
        this.alert_value = alert_value;
        this.pushed_to_calendar = pushed_to_calendar;
    }

    public boolean isPushed_to_calendar() {
        return pushed_to_calendar;
    }

    public void setPushed_to_calendar(boolean pushed_to_calendar) {
        this.pushed_to_calendar = pushed_to_calendar;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public int getCal_id() {
        return cal_id;
    }

    public void setCal_id(int cal_id) {
        this.cal_id = cal_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCe_start_date() {
        return ce_start_date;
    }

    public void setCe_start_date(String ce_start_date) {
        this.ce_start_date = ce_start_date;
    }

    public String getCe_end_date() {
        return ce_end_date;
    }

    public void setCe_end_date(String ce_end_date) {
        this.ce_end_date = ce_end_date;
    }

    public String getAh_start_date() {
        return ah_start_date;
    }

    public void setAh_start_date(String ah_start_date) {
        this.ah_start_date = ah_start_date;
    }

    public String getAh_start() {
        return ah_start;
    }

    public void setAh_start(String ah_start) {
        this.ah_start = ah_start;
    }

    public String getAh_end_date() {
        return ah_end_date;
    }

    public void setAh_end_date(String ah_end_date) {
        this.ah_end_date = ah_end_date;
    }

    public String getAh_end() {
        return ah_end;
    }

    public void setAh_end(String ah_end) {
        this.ah_end = ah_end;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object and whatever is
     * saved next.
     */
    public ArrayList<Integer> getAlert_values() {
        return alert_value;
    }

    /**
     * Replaces the value at an existing index only and cannot grow the list. The list must be
     * non-null and position must be from 0 to size minus one; otherwise the null dereference or
     * ArrayList throws.
     */
    public void setAlert_value(int position, int alert_value) {
        this.alert_value.set(position, alert_value);
    }

    /**
     * Unboxes the stored Integer, so a null element at position throws NullPointerException. The
     * same index and null-list rules as setAlert_value apply.
     */
    public int getAlert_value(int position) {
        return alert_value.get(position);
    }
}
