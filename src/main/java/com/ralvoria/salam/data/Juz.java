/*
 * Holds the bounds of one juz as plain mutable fields set one by one; JuzSura extends it with the
 * global ids of the first and last verse.
 */
package com.ralvoria.salam.data;

import java.io.Serializable;

/**
 * A juz of the Quran: where it starts and ends, by sura and verse and by page.
 */
public class Juz implements Serializable {

    private int id;
    private String name;
    private int startSura;
    private int endSura;
    /**
     * startVerse counts inside startSura and endVerse inside endSura, so for a juz running from
     * sura 2 verse 253 to sura 3 verse 92, endVerse is smaller than startVerse; compare the sura
     * first, then the verse.
     */
    private int startVerse;
    private int endVerse;
    private int startPage;
    private int endPage;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStartSura() {
        return startSura;
    }

    public void setStartSura(int startSura) {
        this.startSura = startSura;
    }

    public int getEndSura() {
        return endSura;
    }

    public void setEndSura(int endSura) {
        this.endSura = endSura;
    }

    public int getStartVerse() {
        return startVerse;
    }

    public void setStartVerse(int startVerse) {
        this.startVerse = startVerse;
    }

    public int getEndVerse() {
        return endVerse;
    }

    public void setEndVerse(int endVerse) {
        this.endVerse = endVerse;
    }

    public void setStartPage(int startPage) {
        this.startPage = startPage;
    }

    public void setEndPage(int endPage) {
        this.endPage = endPage;
    }
}
