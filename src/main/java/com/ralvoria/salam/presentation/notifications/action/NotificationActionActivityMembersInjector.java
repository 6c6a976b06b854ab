/*
 * Sets a NotificationActionActivity's presenter field from a provider typed as Object;
 * injectPresenter casts the value to NotificationActionPresenter, so a provider that yields
 * another type fails with ClassCastException during injection, while a null passes the cast
 * unchanged.
 */
package com.ralvoria.salam.presentation.notifications.action;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationActionActivityMembersInjector
        implements MembersInjector<NotificationActionActivity> {
    private final Provider<Object> presenterProvider;

    public NotificationActionActivityMembersInjector(Provider<Object> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NotificationActionActivity> create(Provider<Object> presenterProvider) {
        return new NotificationActionActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NotificationActionActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(NotificationActionActivity instance, Object presenter) {
        instance.presenter = (NotificationActionPresenter) presenter;
    }
}
