package com.ralvoria.salam.presentation.notifications.action;

import app.repository.DataRepository;

public final class ProvideNotificationActionDepsFactory
        implements c.a.c_2<NotificationActionDeps> {
    /**
     * Delegates to NotificationActionModule.provideDeps and passes the result to c.a.f_2.a before
     * returning it.
     */
    public static NotificationActionDeps provideDeps(DataRepository source) {
        final NotificationActionDeps deps = NotificationActionModule.provideDeps(source);
        c.a.f_2.a(deps, "Cannot return null from a non-@Nullable @Provides method");
        return deps;
    }
}
