/*
 * Static builders for the notification-action screen: one wraps a DataRepository in
 * NotificationActionDepsImpl, and the other creates a NotificationActionPresenterImpl; each call
 * returns a new object.
 */
package com.ralvoria.salam.presentation.notifications.action;

import app.prayer.api.MessageCallback;
import app.repository.DataRepository;

public abstract class NotificationActionModule {
    static NotificationActionPresenter providePresenter(NotificationActionView view, NotificationActionDeps deps, MessageCallback messageCallback) {
        return new NotificationActionPresenterImpl(view, deps, messageCallback);
    }

    static NotificationActionDeps provideDeps(DataRepository source){
        return new NotificationActionDepsImpl(source);
    }
}
