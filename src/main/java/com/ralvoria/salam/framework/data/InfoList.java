package com.ralvoria.salam.framework.data;

import java.util.List;

/**
 * One row of the bundled database, read through Gson from the row's lower-cased column names.
 * Empty columns are left out of the row, so text fields default to "".
 * listItems is not a column; it holds the rows of timeline_info_list_row.
 */
public class InfoList {
    private int id;

    private String title = "";

    private String description = "";

    private String footer = "";

    private transient List<InfoListItem> listItems;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getFooter() {
        return footer;
    }

    public List<InfoListItem> getListItems() {
        return listItems;
    }

    public void setListItems(List<InfoListItem> listItems) {
        this.listItems = listItems;
    }
}
