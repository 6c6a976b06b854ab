/*
 * Dagger bindings for the Asr screen. PrayerSettings is wrapped as the AsrInteractor, and
 * AsrCalculationPresenter is built from the view, that interactor and a MessageCallback.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr

import app.prayer.api.MessageCallback
import app.prayer.api.PrayerSettings
import dagger.Module
import dagger.Provides

@Module
abstract class AsrCalculationModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideAsrInteractor(prayerManager: PrayerSettings): AsrInteractor {
            return PrayerManagerInteractor(prayerManager)
        }

        @Provides
        @JvmStatic
        fun providePresenter(
            view: AsrView,
            interactor: AsrInteractor,
            logger: MessageCallback
        ): AsrPresenter {
            return AsrCalculationPresenter(view, interactor, logger)
        }

    }
}
