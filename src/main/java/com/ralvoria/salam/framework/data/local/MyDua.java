/*
 * Room entity, in a table named after the class, for a dua with text, a media URL and media type,
 * and created and updated times held as long values. Room builds rows through the six-argument
 * constructor. App code uses the shorter one, which draws the key itself.
 */
package com.ralvoria.salam.framework.data.local;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.UUID;

@Entity
public class MyDua {

    @NonNull
    @PrimaryKey
    private String id;
    private String myDuaText;
    private String myDuaMediaUrl;
    private String mediaType;
    /**
     * An int with no foreign key, unlike the String userId in Bookmark and CompletedChecklist.
     * Neither constructor sets it, so it starts at 0 until setUserId is called, and deleting a
     * LocalUser leaves these rows in place.
     */
    private int userId;
    /**
     * The unit of these long times is set by callers; nothing here converts or compares them.
     */
    private long created_at;
    private long updated_at;

    public MyDua(@NonNull String id, String myDuaText, String myDuaMediaUrl, String mediaType, long created_at, long updated_at) {
        this.id = id;
        this.myDuaText = myDuaText;
        this.myDuaMediaUrl = myDuaMediaUrl;
        this.mediaType = mediaType;
        this.created_at = created_at;
        this.updated_at = updated_at;
    }

    /**
     * Each call draws a fresh random UUID, so every new object becomes its own row on insert.
     */
    @Ignore
    public MyDua(String myDuaText, String myDuaMediaUrl, String mediaType, long created_at, long updated_at) {
        this.id = UUID.randomUUID().toString();
        this.myDuaText = myDuaText;
        this.myDuaMediaUrl = myDuaMediaUrl;
        this.mediaType = mediaType;
        this.created_at = created_at;
        this.updated_at = updated_at;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getMyDuaText() {
        return myDuaText;
    }

    public void setMyDuaText(String myDuaText) {
        this.myDuaText = myDuaText;
    }

    public String getMyDuaMediaUrl() {
        return myDuaMediaUrl;
    }

    public void setMyDuaMediaUrl(String myDuaMediaUrl) {
        this.myDuaMediaUrl = myDuaMediaUrl;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }
}
