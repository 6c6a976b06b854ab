/*
 * Declares an AndroidInjector for NotificationActionActivity. Its empty abstract Builder extends
 * AndroidInjector.Builder.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.notifications.action.NotificationActionActivity;

public interface NotificationActionActivitySubcomponent extends dagger.android.AndroidInjector<NotificationActionActivity> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<NotificationActionActivity> {
    }


}
