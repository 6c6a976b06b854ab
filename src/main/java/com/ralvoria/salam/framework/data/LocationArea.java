package com.ralvoria.salam.framework.data;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the bundled database, read through Gson from the row's lower-cased column names.
 * Empty columns are left out of the row, so text fields default to "".
 */
public class LocationArea {
    private long id;

    @SerializedName("parent_area")
    private Long parentArea;

    private String label = "";

    private String icon = "";

    private double latitude;

    private double longitude;

    @SerializedName("is_city")
    private int city;

    public long getId() {
        return id;
    }

    public Long getParentArea() {
        return parentArea;
    }

    public String getLabel() {
        return label;
    }

    public String getIcon() {
        return icon;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * The column holds 1 for a city, which the map zooms closer to.
     */
    public boolean isCity() {
        return city == 1;
    }
}
