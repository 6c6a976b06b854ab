/*
 * Holds one media entry, with ids, file and title text, a URL, a sponsored logo and an optional
 * location. It is assembled with the nested MediaBuilder, whose chained setters collect values
 * that build() hands to the constructor to copy field by field. The item is Serializable so it can
 * be passed whole between components, and its location fields can only be read after building.
 */
package com.ralvoria.salam.data;

import java.io.Serializable;

public class MediaItem implements Serializable {


    private int primaryKey;
    private int typeId;
    private int timelineId;

    private int mediaIndex;
    private String filename;
    private String title;
    private String url;
    private String sponsoredLogo;
    private String locationTitle;
    /**
     * Floats default to 0 when the builder never sets them, so 0,0 may mean that no location was
     * given rather than a real point.
     */
    private float longitude;
    private float latitude;


    /**
     * Copies every builder field at once, so later changes to the builder do not affect an item
     * that is already built. Any field the caller never set arrives as 0 or null.
     */
    public MediaItem(MediaBuilder builder) {
        primaryKey = builder.primaryKey;
        typeId = builder.typeId;
        timelineId = builder.timelineId;
        mediaIndex = builder.mediaIndex;
        filename = builder.filename;
        title = builder.title;
        url = builder.url;
        sponsoredLogo = builder.sponsoredLogo;

        locationTitle = builder.locationTitle;
        longitude = builder.longitude;
        latitude = builder.latitude;

    }


    public String getSponsoredLogo() {
        return sponsoredLogo;
    }

    public void setSponsoredLogo(String sponsoredLogo) {
        this.sponsoredLogo = sponsoredLogo;
    }

    public int getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getTimelineId() {
        return timelineId;
    }

    public void setTimelineId(int timelineId) {
        this.timelineId = timelineId;
    }

    public int getMediaIndex() {
        return mediaIndex;
    }

    public void setMediaIndex(int mediaIndex) {
        this.mediaIndex = mediaIndex;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    /**
     * The three location fields have getters but no setters, so they are fixed once the item is
     * built.
     */
    public float getLongitude() {
        return longitude;
    }

    public String getLocationTitle() {
        return locationTitle;
    }

    public float getLatitude() {
        return latitude;
    }

    /**
     * Each setter returns the same builder so calls can be chained, for example new
     * MediaBuilder().primaryKey(3).title("x").build(). A builder can be reused: calling build()
     * twice yields two separate items holding the same string references.
     */
    public static class MediaBuilder {

        /**
         * Behaves like the other setters even though it is declared before the fields.
         */
        public MediaBuilder sponsoredLogo(String sponsoredLogo) {
            this.sponsoredLogo = sponsoredLogo;
            return this;
        }

        private int primaryKey;
        private int typeId;
        private int timelineId;

        private int mediaIndex;

        private String filename;
        private String title;
        private String url;
        private String sponsoredLogo;
        private String locationTitle;
        private float longitude;
        private float latitude;


        public MediaBuilder primaryKey(int primaryKey) {
            this.primaryKey = primaryKey;
            return this;
        }

        public MediaBuilder typeId(int typeId) {
            this.typeId = typeId;
            return this;
        }

        public MediaBuilder timelineId(int timelineId) {
            this.timelineId = timelineId;
            return this;
        }

        public MediaBuilder mediaIndex(int mediaIndex) {
            this.mediaIndex = mediaIndex;
            return this;
        }

        public MediaBuilder filename(String filename) {
            this.filename = filename;
            return this;
        }

        public MediaBuilder title(String title) {
            this.title = title;
            return this;
        }

        public MediaBuilder url(String url) {
            this.url = url;
            return this;
        }

        public MediaBuilder locationTitle(String locationTitle) {
            this.locationTitle = locationTitle;
            return this;
        }

        public MediaBuilder longitude(float longitude) {
            this.longitude = longitude;
            return this;
        }

        public MediaBuilder latitude(float latitude) {
            this.latitude = latitude;
            return this;
        }

        /**
         * Passes the builder itself to the constructor. No field is validated here, so a missing
         * filename or url only shows up when a caller reads it.
         */
        public MediaItem build() {
            return new MediaItem(this);
        }
    }

}
