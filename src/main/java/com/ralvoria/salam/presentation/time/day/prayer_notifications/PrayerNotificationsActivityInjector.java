/*
 * Injects the activity's presenter from a provider typed as Object and casts the value to
 * PrayerNotificationsPresenter on assignment. A provider of any other type fails with
 * ClassCastException.
 */
package com.ralvoria.salam.presentation.time.day.prayer_notifications;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PrayerNotificationsActivityInjector implements MembersInjector<PrayerNotificationsActivity> {
    private final Provider<Object> presenterProvider;

    public PrayerNotificationsActivityInjector(Provider<Object> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PrayerNotificationsActivity> create(Provider<Object> presenterProvider) {
        return new PrayerNotificationsActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PrayerNotificationsActivity instance) {
        // Takes one value from the provider per injection. Whether that value is a new presenter
        // depends on the provider.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(PrayerNotificationsActivity prayerNotificationsActivity, Object presenter) {
        prayerNotificationsActivity.presenter = (PrayerNotificationsPresenter) presenter;
    }
}
