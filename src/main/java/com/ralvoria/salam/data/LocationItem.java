/*
 * Represents one map place, built either through LocationBuilder, whose chained setters collect
 * values that the builder constructor copies across, or through the no-argument constructor, which
 * leaves every field at 0 or null. Only geom is public, so after construction it is the one field
 * that can still change; the other fields are private, with no setters.
 */
package com.ralvoria.salam.data;

/**
 * A place of the map from the database or the KML file. Built through LocationBuilder.
 */
public class LocationItem {

    private int primaryKey;
    private int typeId;
    private int categoryId;
    /**
     * Coordinates are floats: near latitude 21 one float step is about 1.9e-6 degrees, roughly 0.2
     * m, so values carry fewer digits than the doubles of CategoryItem, and a double argument
     * needs a cast to reach the builder.
     */
    private float longitude;
    private float latitude;
    private String title;
    private String description;
    private String iconFilename;
    private int purchased;
    private String secondaryName;
    /**
     * Nothing keeps geom in step with latitude and longitude; each is set on its own.
     */
    public Geometry geom;

    // An item whose geometry is set afterwards, as for KML polygons.
    public LocationItem() {
    }

    public LocationItem(LocationBuilder builder) {
        primaryKey = builder.primaryKey;
        typeId = builder.typeId;
        categoryId = builder.categoryId;
        longitude = builder.longitude;
        latitude = builder.latitude;
        title = builder.title;
        description = builder.description;
        iconFilename = builder.iconFilename;
        purchased = builder.purchased;
        secondaryName = builder.secondaryName;
        // The Geometry is stored by reference, so every item built from one builder shares the
        // same Geometry object.
        geom = builder.geom;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconFilename() {
        return iconFilename;
    }

    public static class LocationBuilder {

        private int primaryKey;
        private int typeId;
        private int categoryId;
        private float longitude;
        private float latitude;
        private String title;
        private String description;
        private String iconFilename;
        private int purchased;
        private String secondaryName;
        private Geometry geom;

        public LocationBuilder primaryKey(int primaryKey) {
            this.primaryKey = primaryKey;
            return this;
        }

        public LocationBuilder typeId(int typeId) {
            this.typeId = typeId;
            return this;
        }

        public LocationBuilder categoryId(int categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public LocationBuilder longitude(float longitude) {
            this.longitude = longitude;
            return this;
        }

        public LocationBuilder latitude(float latitude) {
            this.latitude = latitude;
            return this;
        }

        public LocationBuilder title(String title) {
            this.title = title;
            return this;
        }

        public LocationBuilder description(String description) {
            this.description = description;
            return this;
        }

        public LocationBuilder iconFilename(String iconFilename) {
            this.iconFilename = iconFilename;
            return this;
        }

        public LocationBuilder purchased(int purchased) {
            this.purchased = purchased;
            return this;
        }

        public LocationBuilder secondaryName(String secondaryName) {
            this.secondaryName = secondaryName;
            return this;
        }

        public LocationBuilder geom(Geometry geom) {
            this.geom = geom;
            return this;
        }

        /**
         * Each call returns a new item from the builder's current values; a field set twice keeps
         * the last value, and fields never set stay 0 or null.
         */
        public LocationItem build() {
            return new LocationItem(this);
        }
    }
}
