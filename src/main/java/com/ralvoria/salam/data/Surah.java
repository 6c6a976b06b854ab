package com.ralvoria.salam.data;

import java.io.Serializable;

/**
 * A sura of the Quran database, with its Arabic and English names and, when read per page, the
 * juz the page belongs to.
 */
public class Surah implements Serializable {

    private int id;
    private String name;
    private String englishName;
    private int juzId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setJuzId(int juzId) {
        this.juzId = juzId;
    }
}
