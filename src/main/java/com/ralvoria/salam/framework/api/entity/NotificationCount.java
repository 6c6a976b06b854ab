/*
 * Holds three int counts with getters and setters. The field is named notificationsCount while its
 * accessors drop the s, so any mapping that works by field sees the plural name.
 */
package com.ralvoria.salam.framework.api.entity;

public class NotificationCount {

    private int generalCount;

    private int notificationsCount;

    private int socialCount;

    public int getGeneralCount() {
        return generalCount;
    }

    public int getNotificationCount() {
        return notificationsCount;
    }

    public int getSocialCount() {
        return socialCount;
    }

    public void setGeneralCount(int generalCount) {
        this.generalCount = generalCount;
    }

    public void setNotificationCount(int notificationCount) {
        this.notificationsCount = notificationCount;
    }

    public void setSocialCount(int socialCount) {
        this.socialCount = socialCount;
    }

}
