package com.ralvoria.salam.framework.data;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One row of the bundled database, read through Gson from the row's lower-cased column names.
 * Empty columns are left out of the row, so text fields default to "".
 * timelineItems is not a column; the timeline screen fills it.
 */
public class Phase {
    private int id;

    private String name = "";

    private String icon = "";

    @SerializedName("icon_active")
    private String iconActive = "";

    @SerializedName("parent_phase_id")
    private int parentPhaseId;

    private transient List<TimelineItem> timelineItems;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconActive() {
        return iconActive;
    }

    public int getParentPhaseId() {
        return parentPhaseId;
    }

    public void setTimelineItems(List<TimelineItem> timelineItems) {
        this.timelineItems = timelineItems;
    }
}
