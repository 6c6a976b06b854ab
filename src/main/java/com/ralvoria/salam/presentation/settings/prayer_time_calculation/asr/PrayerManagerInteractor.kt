/*
 * Passes the Hanafi Asr flag straight through to PrayerSettings, reading isHanafiAsr and writing
 * through setHanafiAsr, with no caching.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr

import app.prayer.api.PrayerSettings

class PrayerManagerInteractor(private val prayerManager: PrayerSettings) : AsrInteractor {

    override fun isHanafiAsr() = prayerManager.isHanafiAsr

    override fun setHanafiAsr(value: Boolean) {
        prayerManager.setHanafiAsr(value)
    }
}
