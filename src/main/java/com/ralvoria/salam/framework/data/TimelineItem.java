package com.ralvoria.salam.framework.data;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the bundled database, read through Gson from the row's lower-cased column names.
 * Empty columns are left out of the row, so text fields default to "".
 */
public class TimelineItem {
    private int id;

    private String title = "";

    private String description = "";

    private String media = "";

    @SerializedName("timeline_type_id")
    private int timelineTypeId;

    @SerializedName("parent_timeline_id")
    private int parentTimelineId;

    @SerializedName("phase_id")
    private int phaseId;

    public TimelineItem() {
    }

    public TimelineItem(int timelineTypeId, String title, int phaseId) {
        this.timelineTypeId = timelineTypeId;
        this.title = title;
        this.phaseId = phaseId;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getMedia() {
        return media;
    }

    public int getTimelineTypeId() {
        return timelineTypeId;
    }

    public int getParentTimelineId() {
        return parentTimelineId;
    }

    public int getPhaseId() {
        return phaseId;
    }
}
