/*
 * Maps the stored Hanafi flag to a list position and back: true is index 1, false is index 0.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr

import app.prayer.api.MessageCallback
import app.prayer.api.PrayerSettings

class AsrCalculationPresenter(
    private val view: AsrView,
    private val interactor: AsrInteractor,
    private val logger: MessageCallback
) : AsrPresenter {

    override fun onViewReady() {
        // A stored true gives index 1, so Madhab.values()[1] is shown.
        val index = if (interactor.isHanafiAsr()) 1 else 0
        view.showAdjustment(PrayerSettings.Madhab.values()[index])
    }

    override fun onAdjustmentSelected(index: Int) {
        // Only index 1 saves true; 0 or any other index saves false.
        val value = index == 1
        interactor.setHanafiAsr(value)
        view.logAsrCalculation(index)
    }
}
