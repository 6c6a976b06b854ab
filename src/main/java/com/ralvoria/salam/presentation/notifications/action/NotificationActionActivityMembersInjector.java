package com.ralvoria.salam.presentation.notifications.action;

public final class NotificationActionActivityMembersInjector
        implements c.b_2<NotificationActionActivity> {
    /**
     * The cast throws ClassCastException if the argument is not a NotificationActionPresenter.
     */
    public static void injectPresenter(NotificationActionActivity instance, Object presenter) {
        instance.presenter = (NotificationActionPresenter) presenter;
    }
}
