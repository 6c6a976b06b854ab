package com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr

import app.prayer.api.PrayerSettings

interface AsrView {

    /**
     * Used to look up Constants.asrCalculationMethods for analytics, so it must be in its range.
     */
    fun showSelectedIndex(index: Int)
    fun showAdjustment(adjustment: PrayerSettings.Madhab)

}
