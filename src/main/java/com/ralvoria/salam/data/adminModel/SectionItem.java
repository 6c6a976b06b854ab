/*
 * Serializable data holder for one section item: an icon name, title, value and URL, a linkable
 * flag, the timeline type, a Details object, an int holder type and a sacrifice-completed flag.
 * Every field is read and written only through its plain getter and setter, with no validation.
 */
package com.ralvoria.salam.data.adminModel;

import java.io.Serializable;

public class SectionItem implements Serializable{

    private String iconName;
    private boolean linkable;
    private String value;
    private String url;
    private String title;
    //will be used for what phase this holder is belongs to!!!
    private String timelineType;
    /**
     * Serializing a SectionItem also serializes this object, so a non-null Details that is not
     * Serializable makes that fail with NotSerializableException.
     */
    private Details details;
    /**
     * Any int is stored as given; no range is checked here.
     */
    private int holderType;
    private boolean sacrificeCompleted;

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public boolean isLinkable() {
        return linkable;
    }

    public void setLinkable(boolean linkable) {
        this.linkable = linkable;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTimelineType() {
        return timelineType;
    }

    public void setTimelineType(String timelineType) {
        this.timelineType = timelineType;
    }

    public Details getDetails() {
        return details;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    public int getHolderType() {
        return holderType;
    }

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }

    public boolean isSacrificeCompleted() {
        return sacrificeCompleted;
    }

    public void setSacrificeCompleted(boolean sacrificeCompleted) {
        this.sacrificeCompleted = sacrificeCompleted;
    }
}
