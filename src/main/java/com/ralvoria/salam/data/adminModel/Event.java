package com.ralvoria.salam.data.adminModel;

import java.io.Serializable;

/**
 * An item of a tour agenda day, with its details.
 */
public class Event implements Serializable {

    private String type;
    private String title;
    private Details details;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public Details getDetails() {
        return details;
    }
}
