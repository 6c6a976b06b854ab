/*
 * Static factory functions that wire the interactor and presenter together. @JvmStatic lets Java
 * callers write PrayerPresenterFactory.createInteractor without going through Companion. Build the
 * interactor first, because createPresenter takes it along with the view and logger.
 */
package com.ralvoria.salam.presentation.time.factory

import app.prayer.api.LocationSource
import app.prayer.api.MessageCallback
import app.prayer.api.PrayerItemCallback
import app.prayer.api.PrayerSettings
import app.prayer.api.SoundSource
import app.repository.DataRepository

abstract class PrayerPresenterFactory {

    companion object {
        @JvmStatic
        fun createInteractor(
            contentManager: DataRepository,
            prayerManager: PrayerSettings,
            prayerUtils: PrayerItemCallback,
            locationManager: LocationSource,
            ringtoneUtils: SoundSource
        ): TimePresenter = PrayerInteractorImpl(
            contentManager,
            prayerManager,
            prayerUtils,
            locationManager,
            ringtoneUtils
        )

        @JvmStatic
        fun createPresenter(
            view: TimeView,
            interactor: TimePresenter,
            logger: MessageCallback
        ): PrayerView = PrayerPresenter(view, interactor, logger)
    }
}
