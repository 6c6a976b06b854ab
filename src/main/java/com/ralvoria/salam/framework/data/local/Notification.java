/*
 * Room entity for one notification row that keeps its payload as a JSON string. fromApiResponse
 * copies an API notification into a new row, turning its NotificationData object into JSON with
 * Gson. getNotificationDataParsed turns that JSON back into the API type. setNotificationData
 * serializes on write, so the stored column is always text. Room builds rows through the
 * seven-argument constructor because the no-argument one is marked @Ignore.
 */
package com.ralvoria.salam.framework.data.local;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;

@Entity
public class Notification {
    @PrimaryKey
    @NonNull
    private int id;

    private int notificationType;
    /**
     * Holds Gson JSON of the API NotificationData, not the object itself, so Room can store it as
     * a plain text column.
     */
    private String notificationData;
    private String updatedAt;
    private String updatedAtIso;
    private int status;
    private String smallIcon;

    public Notification(int id, int notificationType, String notificationData, String updatedAt,
                        String updatedAtIso, int status, String smallIcon) {
        this.id = id;
        this.notificationType = notificationType;
        this.notificationData = notificationData;
        this.updatedAt = updatedAt;
        this.updatedAtIso = updatedAtIso;
        this.status = status;
        this.smallIcon = smallIcon;
    }

    @Ignore
    public Notification() {
    }

    /**
     * Works as a factory even though it is an instance method: it reads nothing from the receiver
     * and returns a new row without changing it.
     */
    public Notification fromApiResponse(com.ralvoria.salam.framework.api.entity.Notification apiResponse) {
        return new Notification(
                apiResponse.getId(),
                apiResponse.getNotificationType(),
                new Gson().toJson(apiResponse.getNotificationData()),
                apiResponse.getUpdatedAt(),
                apiResponse.getUpdatedAtIso(),
                apiResponse.getStatus(),
                apiResponse.getSmallIcon()
        );
    }

    public int getId() {
        return id;
    }

    public String getNotificationData() {
        return notificationData;
    }

    /**
     * Parses on every call with a fresh Gson; Gson returns null for a null string, so a row with
     * no stored data yields null here.
     */
    public com.ralvoria.salam.framework.api.entity.Notification.NotificationData getNotificationDataParsed() {
        return new Gson().fromJson(notificationData, com.ralvoria.salam.framework.api.entity.Notification.NotificationData.class);
    }

    public int getNotificationType() {
        return notificationType;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedAtIso() {
        return updatedAtIso;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Takes the parsed type but stores JSON; Gson writes the text "null" for a null argument,
     * which getNotificationDataParsed reads back as null.
     */
    public void setNotificationData(com.ralvoria.salam.framework.api.entity.Notification.NotificationData notificationData) {
        this.notificationData = new Gson().toJson(notificationData);
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedAtIso(String updatedAtIso) {
        this.updatedAtIso = updatedAtIso;
    }
}
