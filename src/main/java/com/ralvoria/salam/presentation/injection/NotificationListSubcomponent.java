/*
 * Dagger AndroidInjector for NotificationListActivity, with an empty abstract Builder built on
 * AndroidInjector.Builder.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.notifications.notificationList.NotificationListActivity;

import dagger.android.AndroidInjector;

public interface NotificationListSubcomponent extends AndroidInjector<NotificationListActivity> {

    abstract class Builder extends AndroidInjector.Builder<NotificationListActivity> {
    }
}
