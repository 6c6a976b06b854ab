package com.ralvoria.salam.framework.data;

/**
 * One row of the bundled database, read through Gson from the row's lower-cased column names.
 * Empty columns are left out of the row, so text fields default to "".
 */
public class TimelineSubsectionItem {
    private int id;

    private String title = "";

    private String description = "";

    private String media = "";

    private String video = "";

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

    public String getVideo() {
        return video;
    }
}
