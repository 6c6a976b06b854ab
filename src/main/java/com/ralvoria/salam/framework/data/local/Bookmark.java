/*
 * Room entity for a saved reading position in the "Bookmarks" table, tied to one LocalUser row
 * through userId. A row holds the juz, page, verse and surah text to show, plus an isLastRead
 * flag. Room rebuilds rows through the full constructor. App code creates new ones through the
 * shorter constructor and then attaches the owner with setUserId.
 */
package com.ralvoria.salam.framework.data.local;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * Deleting a LocalUser row deletes its bookmarks through the cascade, and the userId index lets
 * that lookup and per-user queries avoid scanning the table. A null userId passes the foreign key
 * check, but the cascade never reaches that row.
 */
@Entity(tableName = "Bookmarks",
        foreignKeys = @ForeignKey(entity = LocalUser.class,
                parentColumns = "id",
                childColumns = "userId",
                onDelete = ForeignKey.CASCADE),
        indices = {@Index("userId")})
public class Bookmark {

    @PrimaryKey
    @NonNull
    private String id;
    private boolean isLastRead;
    private int juzId;
    private String juzName;
    private int page;
    private String surahText;
    private String userId; // foreign key
    private int verseId;

    public Bookmark(@NonNull String id, boolean isLastRead, int juzId, String juzName, int page, String surahText, String userId, int verseId) {
        this.id = id;
        this.isLastRead = isLastRead;
        this.juzId = juzId;
        this.page = page;
        this.surahText = surahText;
        this.userId = userId;
        this.verseId = verseId;
        this.juzName = juzName;
    }

    // Draws a fresh random UUID for the key, so each call yields a new row on insert rather than
    // replacing an existing bookmark. userId is left null here and must be set before the row
    // belongs to a user.
    @Ignore
    public Bookmark(boolean isLastRead, int juzId, String juzName, int page, String surahText, int verseId) {
        this.id = UUID.randomUUID().toString();
        this.isLastRead = isLastRead;
        this.juzId = juzId;
        this.page = page;
        this.surahText = surahText;
        this.verseId = verseId;
        this.juzName = juzName;
    }

    public String getJuzName() {
        return juzName;
    }

    public void setJuzName(String juzName) {
        this.juzName = juzName;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public boolean isLastRead() {
        return isLastRead;
    }

    public void setLastRead(boolean lastRead) {
        isLastRead = lastRead;
    }

    public int getJuzId() {
        return juzId;
    }

    public void setJuzId(int juzId) {
        this.juzId = juzId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getSurahText() {
        return surahText;
    }

    public void setSurahText(String surahText) {
        this.surahText = surahText;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getVerseId() {
        return verseId;
    }

    public void setVerseId(int verseId) {
        this.verseId = verseId;
    }
}
