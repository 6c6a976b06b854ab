package com.ralvoria.salam.framework.data;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the bundled database, read through Gson from the row's lower-cased column names.
 * Empty columns are left out of the row, so text fields default to "".
 */
public class LocationCategory {
    private long id;

    @SerializedName("parent_category")
    private Long parentCategory;

    private String label = "";

    private String icon = "";

    public long getId() {
        return id;
    }

    public Long getParentCategory() {
        return parentCategory;
    }

    public String getLabel() {
        return label;
    }

    public String getIcon() {
        return icon;
    }
}
