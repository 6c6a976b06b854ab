package com.ralvoria.salam.framework.data.local;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class NotificationCount {

    /**
     * With autoGenerate, Room treats an id of 0 as unset and assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    private int notificationCount;
    private int generalCount;
    private int socialCount;

    @Ignore
    public NotificationCount() {
    }

    /**
     * Constructor Room uses; it fills the id through setId after construction.
     */
    public NotificationCount(int notificationCount, int generalCount, int socialCount) {
        this.notificationCount = notificationCount;
        this.generalCount = generalCount;
        this.socialCount = socialCount;
    }

    /**
     * Reads nothing from the receiver; the returned object keeps id 0, so inserting it yields a
     * fresh row.
     */
    public NotificationCount fromApiResponse(com.ralvoria.salam.framework.api.entity.NotificationCount apiResponse) {
        return new NotificationCount(apiResponse.getNotificationCount(), apiResponse.getGeneralCount(), apiResponse.getSocialCount());
    }

    public int getGeneralCount() {
        return generalCount;
    }

    public long getId() {
        return id;
    }

    public int getNotificationCount() {
        return notificationCount;
    }

    public int getSocialCount() {
        return socialCount;
    }

    public void setGeneralCount(int generalCount) {
        this.generalCount = generalCount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
    }

    public void setSocialCount(int socialCount) {
        this.socialCount = socialCount;
    }
}
