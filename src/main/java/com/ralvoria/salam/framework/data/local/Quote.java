/*
 * Room entity in table Quotes for a saved verse quote: verse id, surah text, quote text, page, juz
 * id and name, and a date string. A foreign key ties userId to LocalUser.id with cascade, so a
 * user's quotes are deleted with that user, and userId is indexed. Room uses the nine-argument
 * constructor; the seven-argument one creates a random UUID id and leaves userId unset.
 */
package com.ralvoria.salam.framework.data.local;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.UUID;

@Entity(tableName = "Quotes", indices = {@Index("userId")},
        foreignKeys = @ForeignKey(
                entity = LocalUser.class,
                parentColumns = "id",
                childColumns = "userId",
                onDelete = ForeignKey.CASCADE
        ))
public class Quote {
    @PrimaryKey
    @NonNull
    private String id;
    private String userId;
    private int verseId;
    private String surahText;
    private String quoteText;
    private int page;
    private int juzId;
    private String juzName;
    // Stored as free text, so any sorting or comparison by date depends on the format callers
    // write.
    private String date;

    // Constructor Room uses to rebuild rows, taking every column including id and userId.
    public Quote(String id, String userId, int verseId, String surahText, String quoteText,
                 int page, int juzId, String juzName, String date) {
        this.id = id;
        this.userId = userId;
        this.verseId = verseId;
        this.surahText = surahText;
        this.quoteText = quoteText;
        this.page = page;
        this.juzId = juzId;
        this.juzName = juzName;
        this.date = date;
    }

    // userId stays null; under SQLite's rules the foreign key does not check a null, so such a row
    // saves without an owner until setUserId is called.
    @Ignore
    public Quote(int verseId, String surahText, String quoteText, int page, int juzId, String juzName, String date) {
        this.id = UUID.randomUUID().toString();
        this.verseId = verseId;
        this.surahText = surahText;
        this.quoteText = quoteText;
        this.page = page;
        this.juzId = juzId;
        this.juzName = juzName;
        this.date = date;
    }


    public String getDate() {
        return date;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public int getJuzId() {
        return juzId;
    }

    public String getJuzName() {
        return juzName;
    }

    public int getPage() {
        return page;
    }

    public String getQuoteText() {
        return quoteText;
    }

    public String getSurahText() {
        return surahText;
    }

    public String getUserId() {
        return userId;
    }

    public int getVerseId() {
        return verseId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setJuzId(int juzId) {
        this.juzId = juzId;
    }

    public void setJuzName(String juzName) {
        this.juzName = juzName;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setQuoteText(String quoteText) {
        this.quoteText = quoteText;
    }

    public void setSurahText(String surahText) {
        this.surahText = surahText;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVerseId(int verseId) {
        this.verseId = verseId;
    }
}
