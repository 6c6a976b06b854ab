package com.ralvoria.salam.data;

/**
 * Request body of /users/{user_id}/notifications/read: the notifications to mark read.
 */
public class NotificationsRead {

    private String[] notificationIds;

    public void setNotificationIds(String[] notificationIds) {
        this.notificationIds = notificationIds;
    }
}
