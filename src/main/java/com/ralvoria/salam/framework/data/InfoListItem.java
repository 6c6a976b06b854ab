package com.ralvoria.salam.framework.data;

/**
 * One row of the bundled database, read through Gson from the row's lower-cased column names.
 * Empty columns are left out of the row, so text fields default to "".
 * checked is not a column; the check-list screen sets it.
 */
public class InfoListItem {
    private int id;

    private String title = "";

    private String icon = "";

    private transient boolean checked;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
