/*
 * Turns the screen's requests into view calls: navigateUp closes the view, and openType maps a
 * notification type code to one section.
 */
package com.ralvoria.salam.presentation.notifications.action;

import app.prayer.api.MessageCallback;
import app.repository.NotificationHandler;

public class NotificationActionPresenterImpl implements NotificationActionPresenter {
    private NotificationActionView view;
    private NotificationActionDeps deps;
    private MessageCallback helper;

    public NotificationActionPresenterImpl(NotificationActionView view, NotificationActionDeps deps, MessageCallback helper) {
        this.view = view;
        this.deps = deps;
        this.helper = helper;
    }

    @Override
    public void navigateUp() {
        view.close();
    }

    @Override
    public void openType(int notificationType) {
        // Codes are compared in the order EVENT, TOPICS, OPEN_SOCIAL_DUA_SCREEN; any other code
        // calls nothing on the view and leaves the container empty.
        if (notificationType == NotificationHandler.NotificationType.EVENT.getCode()) {

            view.showEvents();

        } else if (notificationType == NotificationHandler.NotificationType.TOPICS.getCode()) {

            view.showTopics();

        } else if (notificationType == NotificationHandler.NotificationType.OPEN_SOCIAL_DUA_SCREEN.getCode()) {

            view.showDua();

        }
    }
}
