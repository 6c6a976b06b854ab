/*
 * Screen actions: going up, and opening the section that matches a type code.
 */
package com.ralvoria.salam.presentation.notifications.action;

public interface NotificationActionPresenter {
    void navigateUp();

    void openType(int intExtra);
}
