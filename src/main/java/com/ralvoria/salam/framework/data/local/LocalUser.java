/*
 * Room entity for an app user. It is the parent row that Bookmark and CompletedChecklist reference
 * through their userId foreign keys, so deleting a LocalUser also deletes those rows. It holds a
 * language, a facebookId and two int progress values, saiProgress and tawafProgress.
 */
package com.ralvoria.salam.framework.data.local;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.UUID;

@Entity(indices = {@Index("id")})
public class LocalUser {
    @PrimaryKey
    @NonNull
    private String id;
    private String language;
    private String facebookId;
    private int saiProgress;
    private int tawafProgress;

    public LocalUser(@NonNull String id, String language, String facebookId, int saiProgress, int tawafProgress) {
        this.id = id;
        this.language = language;
        this.facebookId = facebookId;
        this.saiProgress = saiProgress;
        this.tawafProgress = tawafProgress;
    }

    // Used for new users: it draws a random UUID as the key, and child rows must store that same
    // value in userId to be linked.
    @Ignore
    public LocalUser(String language, String facebookId, int saiProgress, int tawafProgress) {
        this.id = UUID.randomUUID().toString();
        this.language = language;
        this.facebookId = facebookId;
        this.saiProgress = saiProgress;
        this.tawafProgress = tawafProgress;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public int getSaiProgress() {
        return saiProgress;
    }

    public void setSaiProgress(int saiProgress) {
        this.saiProgress = saiProgress;
    }

    public int getTawafProgress() {
        return tawafProgress;
    }

    public void setTawafProgress(int tawafProgress) {
        this.tawafProgress = tawafProgress;
    }
}
