package com.ralvoria.salam.framework.data;

import com.google.gson.annotations.SerializedName;

/**
 * A language the bundled database has rows for (its "lang" column).
 */
public class DatabaseLanguage {
    @SerializedName("lang")
    private String language;

    public String getLanguage() {
        return language;
    }
}
