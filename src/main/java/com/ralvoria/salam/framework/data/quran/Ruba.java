/*
 * Describes one ruba read from JSON: its id, name and juz, and the verse ids where it starts and
 * ends. Each field is bound by @SerializedName to a capitalised key such as "RubaId".
 */
package com.ralvoria.salam.framework.data.quran;

import com.google.gson.annotations.SerializedName;

public class Ruba {

    /**
     * None of these fields has an initializer, so a key missing from the JSON leaves 0 for the
     * ints and null for name.
     */
    @SerializedName("EndVerse")
    private int endVerse;
    @SerializedName("JuzID")
    private int juzId;
    @SerializedName("Name")
    private String name;
    @SerializedName("RubaId")
    private int rubaId;
    @SerializedName("StartVerse")
    private int startVerse;

    public int getEndVerse() {
        return endVerse;
    }

    public int getJuzId() {
        return juzId;
    }

    public String getName() {
        return name;
    }

    public int getRubaId() {
        return rubaId;
    }

    public int getStartVerse() {
        return startVerse;
    }

    public void setEndVerse(int endVerse) {
        this.endVerse = endVerse;
    }

    public void setJuzId(int juzId) {
        this.juzId = juzId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRubaId(int rubaId) {
        this.rubaId = rubaId;
    }

    public void setStartVerse(int startVerse) {
        this.startVerse = startVerse;
    }
}
