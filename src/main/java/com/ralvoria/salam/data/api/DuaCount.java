package com.ralvoria.salam.data.api;

/**
 * Number of unread social duas of a pilgrimage.
 */
public class DuaCount {

    private int unreadCount;

    public int getUnreadCount() {
        return unreadCount;
    }
}
