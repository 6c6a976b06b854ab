/*
 * Holds one reading unit's surah name, juz number, verse range, completion flag and id, with plain
 * getters and setters.
 */
package com.ralvoria.salam.data;

public class Ruba {
     int rubaId;
    String surahName;
    int juzNumber;
    /**
     * Starts false, and the no-argument constructor leaves it so.
     */
    boolean completed=false;
    int fromVerse;
    int toVerse;

    public Ruba(){

    }

    /**
     * Sets every field except rubaId, which stays 0 until setRubaId is called; QuranPlanItem
     * builds its placeholders through this constructor.
     */
    public Ruba(String surahName,int juzNumber,boolean completed,int fromVerse,int toVerse){
        this.surahName=surahName;
        this.juzNumber=juzNumber;
        this.completed=completed;
        this.fromVerse=fromVerse;
        this.toVerse=toVerse;
    }

    public int getRubaId() {
        return rubaId;
    }

    public void setRubaId(int rubaId) {
        this.rubaId = rubaId;
    }

    public String getSurahName() {
        return surahName;
    }

    public void setSurahName(String surahName) {
        this.surahName = surahName;
    }

    public int getJuzNumber() {
        return juzNumber;
    }

    public void setJuzNumber(int juzNumber) {
        this.juzNumber = juzNumber;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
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
