/*
 * Dagger factory that builds the sound data source from a data repository, a sound source and a
 * prayer item callback, each read from its own provider. get takes one value from each provider
 * and hands them to the module, which constructs a new SoundDataSourceImpl on every call.
 */
package com.ralvoria.salam.presentation.time.day.prayer_notifications;

import javax.inject.Provider;

import app.prayer.api.PrayerItemCallback;
import app.prayer.api.SoundSource;
import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSoundDataSourceFactory implements Factory<SoundDataSource> {
    private final Provider<DataRepository> dataRepositoryProvider;

    private final Provider<SoundSource> soundRepositoryProvider;

    private final Provider<PrayerItemCallback> prayerItemCallbackProvider;

    /**
     * Providers are only stored here; nothing is resolved until get runs.
     */
    public ProvideSoundDataSourceFactory(Provider<DataRepository> dataRepositoryProvider, Provider<SoundSource> soundRepositoryProvider, Provider<PrayerItemCallback> prayerItemCallbackProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.soundRepositoryProvider = soundRepositoryProvider;
        this.prayerItemCallbackProvider = prayerItemCallbackProvider;
    }

    @Override
    public SoundDataSource get() {
        return provideSoundDataSource(dataRepositoryProvider.get(), soundRepositoryProvider.get(), prayerItemCallbackProvider.get());
    }

    public static ProvideSoundDataSourceFactory create(Provider<DataRepository> dataRepositoryProvider, Provider<SoundSource> soundRepositoryProvider, Provider<PrayerItemCallback> prayerItemCallbackProvider) {
        return new ProvideSoundDataSourceFactory(dataRepositoryProvider, soundRepositoryProvider, prayerItemCallbackProvider);
    }

    /**
     * Usable without a factory instance. Arguments go to the module in the order repository, sound
     * source, callback, matching SoundDataSourceImpl's constructor.
     */
    public static SoundDataSource provideSoundDataSource(DataRepository dataRepository, SoundSource soundRepository, PrayerItemCallback prayerItemCallback) {
        SoundDataSource provideInstance = PrayerNotificationsModule.provideSoundDataSource(dataRepository, soundRepository, prayerItemCallback);
        // Throws NullPointerException with this message if the module returns null, which its
        // new-instance body never does.
        Preconditions.checkNotNull(provideInstance, "Cannot return null from a non-@Nullable @Provides method");
        return provideInstance;
    }
}
