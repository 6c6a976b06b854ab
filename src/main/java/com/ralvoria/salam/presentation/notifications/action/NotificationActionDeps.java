/*
 * Empty type passed to the notification-action presenter as its dependency holder.
 */
package com.ralvoria.salam.presentation.notifications.action;

public interface NotificationActionDeps {
}
