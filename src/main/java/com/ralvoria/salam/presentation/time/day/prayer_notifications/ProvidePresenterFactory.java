package com.ralvoria.salam.presentation.time.day.prayer_notifications;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePresenterFactory implements Factory<PrayerNotificationsPresenter> {
    public static PrayerNotificationsPresenter providePresenter(Object obj, Object obj2, MessageCallback messageCallback) {
        // The arguments arrive untyped, so a wrong type fails with ClassCastException before the
        // null check.
        PrayerNotificationsPresenter providePresenter = PrayerNotificationsModule.providePresenter((NotificationsView) obj, (SoundDataSource) obj2, messageCallback);
        Preconditions.checkNotNull(providePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return providePresenter;
    }
}
