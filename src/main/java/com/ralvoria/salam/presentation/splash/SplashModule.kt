/*
 * Dagger module that builds the splash presenter and interactor from their dependencies. The
 * SplashView, MessageCallback, LocationSource, DataRepository, PrayerSettings, PrayerItemCallback
 * and SoundSource must be provided elsewhere in the graph. The interactor that createInteractor
 * returns is what createPresenter receives.
 */
package com.ralvoria.salam.presentation.splash

import app.repository.DataRepository
import app.prayer.api.LocationSource
import app.prayer.api.MessageCallback
import app.prayer.api.PrayerItemCallback
import app.prayer.api.PrayerSettings
import app.prayer.api.SoundSource
import dagger.Module
import dagger.Provides

@Module
abstract class SplashModule {
    companion object {

        /**
         * Static, so Dagger can call the provider without creating the abstract module.
         */
        @JvmStatic
        @Provides
        fun createPresenter(
            view: SplashView,
            interactor: SplashInteractor,
            logger: MessageCallback,
            locationManager: LocationSource
        ): SplashPresenter {
            return SplashPresenterImpl(view, interactor, logger, locationManager)
        }

        @JvmStatic
        @Provides
        fun createInteractor(
            contentManager: DataRepository,
            prayerManager: PrayerSettings,
            prayerUtils: PrayerItemCallback,
            ringtoneUtils: SoundSource
        ): SplashInteractor {
            return SplashInteractorImpl(contentManager, prayerManager, prayerUtils, ringtoneUtils)
        }
    }
}
