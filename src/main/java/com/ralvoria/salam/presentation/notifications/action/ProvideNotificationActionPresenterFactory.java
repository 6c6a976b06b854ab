package com.ralvoria.salam.presentation.notifications.action;

import app.prayer.api.MessageCallback;

public final class ProvideNotificationActionPresenterFactory
        implements c.a.c_2<NotificationActionPresenter> {
    /**
     * view and deps arrive as Object and are cast here. Wrong types throw ClassCastException
     * before the module is called.
     */
    public static NotificationActionPresenter providePresenter(Object view, Object deps, MessageCallback messageCallback) {
        final NotificationActionPresenter presenter = NotificationActionModule.providePresenter((NotificationActionView) view, (NotificationActionDeps) deps, messageCallback);
        c.a.f_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
