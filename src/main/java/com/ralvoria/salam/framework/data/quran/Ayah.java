/*
 * Holds one verse record read from JSON by Gson, with each field bound by @SerializedName to a key
 * such as "AyahText" or "PageNumber", and exposed through plain getters and setters.
 */
package com.ralvoria.salam.framework.data.quran;

import com.google.gson.annotations.SerializedName;

public class Ayah {
    @SerializedName("ID")
    private int id;
    @SerializedName("SuraID")
    private int suraId;
    @SerializedName("SurahName")
    private String surahName="";
    @SerializedName("VerseID")
    private int verseId;
    @SerializedName("AyahText")
    private String ayahText;
    @SerializedName("Ruba")
    private int ruba;
    @SerializedName("JuzID")
    private int juzId;
    @SerializedName("PageNumber")
    private int pageNumber = -1;

    public String getAyahText() {
        return ayahText;
    }

    public int getId() {
        return id;
    }

    public int getJuzId() {
        return juzId;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getRuba() {
        return ruba;
    }

    public int getSuraId() {
        return suraId;
    }

    public String getSurahName() {
        return surahName;
    }

    public int getVerseId() {
        return verseId;
    }

    public void setAyahText(String ayahText) {
        this.ayahText = ayahText;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJuzId(int juzId) {
        this.juzId = juzId;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setRuba(int ruba) {
        this.ruba = ruba;
    }

    public void setSuraId(int suraId) {
        this.suraId = suraId;
    }

    public void setSurahName(String surahName) {
        this.surahName = surahName;
    }

    public void setVerseId(int verseId) {
        this.verseId = verseId;
    }
}
