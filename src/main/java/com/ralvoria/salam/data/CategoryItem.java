/*
 * Stores one map category or place as plain mutable state: every getter returns exactly what its
 * setter last stored, with no checks or conversion, so an unset item reads 0, 0.0, false or null.
 */
package com.ralvoria.salam.data;

/**
 * A location category or place of the map, with its icons, its position and whether it is the
 * selected filter.
 */
public class CategoryItem {

    private int primaryKey;
    private String displayName;
    private String icon;
    private String iconActive;
    private double latitude;
    private double longitude;
    /**
     * Defaults to false and only setSelected changes it; nothing here clears the flag on other
     * items when one is set true, so keeping a single selected filter is up to the caller.
     */
    private boolean selected;

    public int getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconActive() {
        return iconActive;
    }

    public void setIconActive(String iconActive) {
        this.iconActive = iconActive;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
