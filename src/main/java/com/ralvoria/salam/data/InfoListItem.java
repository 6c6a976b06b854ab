/*
 * Keeps one timeline entry as plain mutable fields; every getter returns what its setter stored,
 * and since all fields are primitives or Strings, Java serialization of it needs no further setup.
 */
package com.ralvoria.salam.data;

import java.io.Serializable;

/**
 * An entry of a timeline info list: a title with its icon and description, and whether the user
 * ticked it off.
 */
public class InfoListItem implements Serializable {

    /**
     * Defaults to 0 until setPrimaryKey is called; nothing here rejects duplicates.
     */
    private int primaryKey;
    private String title;
    private String description;
    private String icon;
    private int timelineId;
    private String footer;
    /**
     * Starts false for a new item and changes only through setChecked; nothing here saves the
     * change anywhere.
     */
    private boolean checked;

    public int getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTimelineId(int timelineId) {
        this.timelineId = timelineId;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
