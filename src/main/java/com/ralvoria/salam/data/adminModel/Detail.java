package com.ralvoria.salam.data.adminModel;

import java.io.Serializable;

/**
 * A named value of Details; a linkable one opens its url.
 */
public class Detail implements Serializable {

    private String name;
    private String value;
    private String url;
    private boolean linkable;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getUrl() {
        return url;
    }

    public boolean isLinkable() {
        return linkable;
    }
}
