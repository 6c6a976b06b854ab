/*
 * Holds a surah's ID, name and number as Gson reads them from JSON through @SerializedName.
 */
package com.ralvoria.salam.framework.data.quran;

import com.google.gson.annotations.SerializedName;

public class Surah {

    @SerializedName("ID")
    private int id;
    @SerializedName("Name")
    private String name;
    /**
     * Unlike the other keys, this one is lower camel case, so the JSON must spell it exactly
     * "surahNumber".
     */
    @SerializedName("surahNumber")
    private int surahNumber;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSurahNumber() {
        return surahNumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSurahNumber(int surahNumber) {
        this.surahNumber = surahNumber;
    }
}
