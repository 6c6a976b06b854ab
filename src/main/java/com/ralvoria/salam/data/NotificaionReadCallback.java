/*
 * Carries a boolean result together with an unread notification count.
 */
package com.ralvoria.salam.data;

public class NotificaionReadCallback {

    /**
     * Defaults to false with a count of 0 until the setters are called.
     */
    private boolean result;
    private int unreadNotificationCount;

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public int getUnreadNotificationCount() {
        return unreadNotificationCount;
    }

    public void setUnreadNotificationCount(int unreadNotificationCount) {
        this.unreadNotificationCount = unreadNotificationCount;
    }
}
