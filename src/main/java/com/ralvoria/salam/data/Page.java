/*
 * Describes one page by its id, surah, start and end ids, character offsets, and an optional
 * title.
 */
package com.ralvoria.salam.data;

public class Page {
    public int id;

    // Corresponds to a surah ID
    public int surahId;

    public int startId;
    public int endId;

    /**
     * Both offsets stay 0 unless a caller assigns them.
     */
    public int startCharacter = 0;
    public int endCharacter = 0;

    public boolean hasTitle = false;
    public String title;

}
