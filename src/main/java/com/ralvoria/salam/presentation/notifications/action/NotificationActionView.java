/*
 * Callbacks the presenter uses to close the screen or show one section.
 */
package com.ralvoria.salam.presentation.notifications.action;

interface NotificationActionView {
    void close();

    void showEvents();

    void showDua();

    void showTopics();
}
