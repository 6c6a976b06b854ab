package com.ralvoria.salam.data;

/**
 * A juz together with the global ids of its first and last verse.
 */
public class JuzSura extends Juz {

    private int startVerseId;
    private int endVerseId;

    public int getStartVerseId() {
        return startVerseId;
    }

    public void setStartVerseId(int startVerseId) {
        this.startVerseId = startVerseId;
    }

    public int getEndVerseId() {
        return endVerseId;
    }

    public void setEndVerseId(int endVerseId) {
        this.endVerseId = endVerseId;
    }
}
