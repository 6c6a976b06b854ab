package com.ralvoria.salam.presentation.time.day.prayer_notifications;

import app.prayer.api.PrayerItemCallback;
import app.prayer.api.SoundSource;
import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSoundDataSourceFactory implements Factory<SoundDataSource> {
    public static SoundDataSource provideSoundDataSource(DataRepository dataRepository, SoundSource soundRepository, PrayerItemCallback prayerItemCallback) {
        SoundDataSource provideInstance = PrayerNotificationsModule.provideSoundDataSource(dataRepository, soundRepository, prayerItemCallback);
        // Enforces the non-null contract of the provider method before the instance is handed to
        // the object graph.
        Preconditions.checkNotNull(provideInstance, "Cannot return null from a non-@Nullable @Provides method");
        return provideInstance;
    }
}
