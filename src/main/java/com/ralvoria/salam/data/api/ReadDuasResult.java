package com.ralvoria.salam.data.api;

/**
 * Reply to marking social duas read: whether it worked and how many are still unread.
 */
public class ReadDuasResult {

    private boolean result;
    private int unreadCount;

    public boolean isResult() {
        return result;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
