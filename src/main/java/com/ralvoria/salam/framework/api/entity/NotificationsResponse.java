/*
 * Wraps the server's list of notifications in a single field with a getter and setter.
 */
package com.ralvoria.salam.framework.api.entity;

import java.util.List;

public class NotificationsResponse {
    private List<Notification> notifications;

    public List<Notification> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<Notification> notifications) {
        this.notifications = notifications;
    }
}
