/*
 * Describes one page by its number, the verse range fromVerse to toVerse, and the ruba ids of its
 * first and last verse. It carries no @SerializedName, so when Gson reads it the JSON keys must
 * match the field names exactly.
 */
package com.ralvoria.salam.framework.data.quran;

public class Page {

    /**
     * Unset fields default to 0, not to -1 as Ayah's pageNumber does.
     */
    private int firstVerseRubaId;
    private int fromVerse;
    private int lastVerseRubaId;

    private int number;

    private int toVerse;

    public int getFirstVerseRubaId() {
        return firstVerseRubaId;
    }

    public int getFromVerse() {
        return fromVerse;
    }

    public int getLastVerseRubaId() {
        return lastVerseRubaId;
    }

    public int getNumber() {
        return number;
    }

    public int getToVerse() {
        return toVerse;
    }

    public void setFirstVerseRubaId(int firstVerseRubaId) {
        this.firstVerseRubaId = firstVerseRubaId;
    }

    public void setFromVerse(int fromVerse) {
        this.fromVerse = fromVerse;
    }

    public void setLastVerseRubaId(int lastVerseRubaId) {
        this.lastVerseRubaId = lastVerseRubaId;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setToVerse(int toVerse) {
        this.toVerse = toVerse;
    }
}
