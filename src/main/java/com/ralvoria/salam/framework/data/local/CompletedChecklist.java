/*
 * Room entity recording that one checklist item, identified by timelineId and checklistId, was
 * completed by one LocalUser. Rows are removed with their user through the cascading foreign key.
 * Because the primary key is random, the same user, timeline and checklist triple can be stored
 * more than once.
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
 * The table takes the class name, and the userId index serves both per-user lookups and the
 * cascade on user deletion.
 */
@Entity(foreignKeys = @ForeignKey(entity = LocalUser.class,
        parentColumns = "id",
        childColumns = "userId",
        onDelete = ForeignKey.CASCADE), indices = {@Index("userId")})
public class CompletedChecklist {

    @PrimaryKey
    @NonNull
    private String id;
    private String userId;
    private String timelineId;
    private String checklistId;

    public CompletedChecklist(@NonNull String id, String userId, String timelineId, String checklistId) {
        this.id = id;
        this.userId = userId;
        this.timelineId = timelineId;
        this.checklistId = checklistId;
    }

    // Used by app code for new completions: each call draws a new random UUID as the key. Room
    // itself builds rows through the four-argument constructor.
    @Ignore
    public CompletedChecklist(String userId, String timelineId, String checklistId) {
        this.id = UUID.randomUUID().toString();
        this.userId = userId;
        this.timelineId = timelineId;
        this.checklistId = checklistId;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTimelineId() {
        return timelineId;
    }

    public void setTimelineId(String timelineId) {
        this.timelineId = timelineId;
    }

    public String getChecklistId() {
        return checklistId;
    }

    public void setChecklistId(String checklistId) {
        this.checklistId = checklistId;
    }
}
