package com.ralvoria.salam.data;

import java.io.Serializable;

/**
 * A page of the paged Quran: its number and the global ids of its first and last verse.
 */
public class PageNew implements Serializable {

    private int number;
    private int fromVerse;
    private int toVerse;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getFromVerse() {
        return fromVerse;
    }

    public void setFromVerse(int fromVerse) {
        this.fromVerse = fromVerse;
    }

    public int getToVerse() {
        return toVerse;
    }

    public void setToVerse(int toVerse) {
        this.toVerse = toVerse;
    }
}
