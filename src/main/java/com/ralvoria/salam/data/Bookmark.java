package com.ralvoria.salam.data;

/**
 * A Quran page the user bookmarked, with its sura and when it was saved.
 */
public class Bookmark {

    private int id;
    private int surahId;
    private long date;
    private int page;

    public void setId(int id) {
        this.id = id;
    }

    public int getSurahId() {
        return surahId;
    }

    public void setSurahId(int surahId) {
        this.surahId = surahId;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
