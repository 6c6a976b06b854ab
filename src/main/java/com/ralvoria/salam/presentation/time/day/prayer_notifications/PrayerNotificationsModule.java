/*
 * Static provider methods: one builds the presenter around the screen's NotificationsView, the
 * other builds the sound data source from the repository, sound source and ringtone callback. Each
 * call constructs a new instance.
 */
package com.ralvoria.salam.presentation.time.day.prayer_notifications;

import app.prayer.api.MessageCallback;
import app.prayer.api.PrayerItemCallback;
import app.prayer.api.SoundSource;
import app.repository.DataRepository;

public abstract class PrayerNotificationsModule {
    static PrayerNotificationsPresenter providePresenter(NotificationsView view, SoundDataSource soundDataSource, MessageCallback errorHandler) {
        return new PrayerNotificationsPresenterImpl(view, soundDataSource, errorHandler);
    }

    static SoundDataSource provideSoundDataSource(DataRepository listener, SoundSource soundRepository, PrayerItemCallback ringtoneManager) {
        return new SoundDataSourceImpl(listener, soundRepository, ringtoneManager);
    }
}
