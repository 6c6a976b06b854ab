/*
 * Builds a SplashInteractor on demand. get takes a DataRepository, PrayerSettings,
 * PrayerItemCallback and SoundSource from the four stored providers, in that order, and passes
 * them to SplashModule.createInteractor through the static proxy method. The proxy turns a null
 * result into a failure, so a null never reaches the dependency graph. Nothing is cached here, so
 * each get call asks every provider again and returns whatever the module method builds.
 */
package com.ralvoria.salam.presentation.splash;

import javax.inject.Provider;

import app.prayer.api.PrayerItemCallback;
import app.prayer.api.PrayerSettings;
import app.prayer.api.SoundSource;
import app.repository.DataRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideSplashPresenterFactory implements Factory<SplashInteractor> {
    private final Provider<DataRepository> dataRepositoryProvider;

    private final Provider<PrayerSettings> prayerSettingsProvider;

    private final Provider<PrayerItemCallback> prayerTimeCallbackProvider;

    private final Provider<SoundSource> soundCallbackProvider;

    public SplashModule_ProvideSplashPresenterFactory(Provider<DataRepository> dataRepositoryProvider, Provider<PrayerSettings> prayerSettingsProvider, Provider<PrayerItemCallback> prayerTimeCallbackProvider, Provider<SoundSource> soundCallbackProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.prayerSettingsProvider = prayerSettingsProvider;
        this.prayerTimeCallbackProvider = prayerTimeCallbackProvider;
        this.soundCallbackProvider = soundCallbackProvider;
    }

    @Override
    public SplashInteractor get() {
        // Arguments are resolved left to right, so the repository provider runs first. An
        // exception from any provider stops the call before createInteractor runs.
        return proxyProvideSplashPresenter(dataRepositoryProvider.get(), prayerSettingsProvider.get(), prayerTimeCallbackProvider.get(), soundCallbackProvider.get());
    }

    public static SplashModule_ProvideSplashPresenterFactory create(Provider<DataRepository> dataRepositoryProvider, Provider<PrayerSettings> prayerSettingsProvider, Provider<PrayerItemCallback> prayerTimeCallbackProvider, Provider<SoundSource> soundCallbackProvider) {
        return new SplashModule_ProvideSplashPresenterFactory(dataRepositoryProvider, prayerSettingsProvider, prayerTimeCallbackProvider, soundCallbackProvider);
    }

    public static SplashInteractor proxyProvideSplashPresenter(DataRepository dataRepository, PrayerSettings prayerSettings, PrayerItemCallback prayerTimeCallback, SoundSource soundCallback) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when
        // createInteractor returns null, so callers of get never receive null.
        return Preconditions.checkNotNull(SplashModule.createInteractor(dataRepository, prayerSettings, prayerTimeCallback, soundCallback), "Cannot return null from a non-@Nullable @Provides method");
    }
}
