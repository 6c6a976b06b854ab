/*
 * Room entity for a planner row: string id, owning user id, plannerData text, type code and active
 * flag. A foreign key ties userId to LocalUser.id with cascade, so deleting a user deletes that
 * user's planners, and userId is indexed for that lookup. Room uses the five-argument constructor,
 * while the two @Ignore constructors create a random UUID id for new rows.
 */
package com.ralvoria.salam.framework.data.local;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.UUID;

@Entity(indices = {@Index("userId")},
        foreignKeys = @ForeignKey(
                entity = LocalUser.class,
                parentColumns = "id",
                childColumns = "userId",
                onDelete = ForeignKey.CASCADE
        ))
public class Planner {
    @PrimaryKey
    @NonNull
    private String id;
    // When non-null it must match an existing LocalUser id on insert; under SQLite's rules a null
    // value is not checked by the foreign key.
    private String userId;
    private String plannerData;
    private int type;
    private boolean isActive;

    public Planner(@NonNull String id, String userId, String plannerData, int type, boolean isActive) {
        this.id = id;
        this.userId = userId;
        this.plannerData = plannerData;
        this.type = type;
        this.isActive = isActive;
    }

    @Ignore
    public Planner(String userId, String plannerData, int type, boolean isActive) {
        // A random UUID gives new rows a unique key without asking the database.
        this.id = UUID.randomUUID().toString();
        this.userId = userId;
        this.plannerData = plannerData;
        this.type = type;
        this.isActive = isActive;
    }

    // Leaves userId null, so the row belongs to no user until setUserId is called before saving.
    @Ignore
    public Planner(String plannerData, int type, boolean isActive) {
        this.id = UUID.randomUUID().toString();
        this.plannerData = plannerData;
        this.type = type;
        this.isActive = isActive;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getPlannerData() {
        return plannerData;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setPlannerData(String plannerData) {
        this.plannerData = plannerData;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
