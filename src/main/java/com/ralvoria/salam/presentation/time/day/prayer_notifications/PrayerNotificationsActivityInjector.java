package com.ralvoria.salam.presentation.time.day.prayer_notifications;

import dagger.MembersInjector;

public final class PrayerNotificationsActivityInjector implements MembersInjector<PrayerNotificationsActivity> {
    /**
     * The cast throws if the object is not a PrayerNotificationsPresenter.
     */
    public static void injectPresenter(PrayerNotificationsActivity prayerNotificationsActivity, Object presenter) {
        prayerNotificationsActivity.presenter = (PrayerNotificationsPresenter) presenter;
    }
}
