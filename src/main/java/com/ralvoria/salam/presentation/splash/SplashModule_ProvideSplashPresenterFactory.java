package com.ralvoria.salam.presentation.splash;

import app.prayer.api.PrayerItemCallback;
import app.prayer.api.PrayerSettings;
import app.prayer.api.SoundSource;
import app.repository.DataRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideSplashPresenterFactory implements Factory<SplashInteractor> {
    /**
     * Despite the presenter name, this builds the splash interactor, and it throws instead of
     * injecting if the module returns null.
     */
    public static SplashInteractor proxyProvideSplashPresenter(DataRepository dataRepository, PrayerSettings prayerSettings, PrayerItemCallback prayerTimeCallback, SoundSource soundCallback) {
        return Preconditions.checkNotNull(SplashModule.createInteractor(dataRepository, prayerSettings, prayerTimeCallback, soundCallback), "Cannot return null from a non-@Nullable @Provides method");
    }
}
