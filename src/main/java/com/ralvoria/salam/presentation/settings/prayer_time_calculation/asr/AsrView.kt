package com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr

import app.prayer.api.PrayerSettings

interface AsrView {

    /**
     * Used to look up Options.madhabs for analytics, so it must be in its range.
     */
    fun logAsrCalculation(index: Int)
    fun showAdjustment(adjustment: PrayerSettings.Madhab)

}
