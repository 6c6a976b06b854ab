/*
 * Dagger AndroidInjector for PrayerNotificationsActivity; its empty Builder is the type
 * PrayerNotificationsBuilderProvider returns.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.time.day.prayer_notifications.PrayerNotificationsActivity;

import dagger.android.AndroidInjector;

public interface PrayerNotificationsSubcomponent extends AndroidInjector<PrayerNotificationsActivity> {

    abstract class Builder extends AndroidInjector.Builder<PrayerNotificationsActivity> {
    }
}
