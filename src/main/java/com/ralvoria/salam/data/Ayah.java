package com.ralvoria.salam.data;

/**
 * A verse of the Quran database: its global id, its sura, its number in the sura, its text and
 * its rub' al-hizb.
 */
public class Ayah {

    private int id;
    public int suraId;
    private int verseId;
    private String text;
    private int ruba;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSuraId() {
        return suraId;
    }

    public void setSuraId(int suraId) {
        this.suraId = suraId;
    }

    public int getVerseId() {
        return verseId;
    }

    public void setVerseId(int verseId) {
        this.verseId = verseId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getRuba() {
        return ruba;
    }

    public void setRuba(int ruba) {
        this.ruba = ruba;
    }
}
