/*
 * Shows the saved Asr choice and handles a tapped list position.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr

interface AsrPresenter {

    fun onViewReady()

    fun onAdjustmentSelected(index: Int)

}
