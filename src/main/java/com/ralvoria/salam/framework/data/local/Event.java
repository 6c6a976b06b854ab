/*
 * Room entity for the "Events" table holding one event record; every value, including the dates
 * and published, is kept as a string. The fields are public and also have getters and setters.
 * Room fills rows through the full constructor. Event$$Parcelable uses the no-argument constructor
 * and then assigns each field directly, so a new field must be added to the constructor and to
 * both parcel methods.
 */
package com.ralvoria.salam.framework.data.local;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "Events")
public class Event {

    @NonNull
    @PrimaryKey
    public String id;

    public String title;
    public String description;
    public String image;
    /**
     * Start and end values are plain strings; nothing here parses them or checks their format or
     * order.
     */
    public String ce_start_date;
    public String ce_end_date;
    public String ah_start_date;
    public String ah_start;
    public String ah_end_date;
    public String ah_end;
    public String lang;
    public String created_at;
    public String updated_at;
    public String parent_event;
    public String published;

    @Ignore
    public Event() {
    }

    /**
     * This is Room's constructor: each parameter name must match a field name so Room can map
     * columns to it.
     */
    public Event(@NonNull String id, String title, String description, String image, String ce_start_date, String ce_end_date, String ah_start_date, String ah_start, String ah_end_date, String ah_end, String lang, String created_at, String updated_at, String parent_event, String published) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.image = image;
        this.ce_start_date = ce_start_date;
        this.ce_end_date = ce_end_date;
        this.ah_start_date = ah_start_date;
        this.ah_start = ah_start;
        this.ah_end_date = ah_end_date;
        this.ah_end = ah_end;
        this.lang = lang;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.parent_event = parent_event;
        this.published = published;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getParent_event() {
        return parent_event;
    }

    public void setParent_event(String parent_event) {
        this.parent_event = parent_event;
    }

    public String getPublished() {
        return published;
    }

    public void setPublished(String published) {
        this.published = published;
    }
}
