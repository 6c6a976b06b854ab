package com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr

import com.ralvoria.salam.presentation.settings.common.adapters.SelectedSettingAdapter

/**
 * Receives events when adjustment settings are selected and updates
 * the fragment's presenter accordingly.
 */
internal class AdjustmentSelectionListener(
    private val fragment: AsrCalculationFragment
) : SelectedSettingAdapter.SettingSelectionListener {
    /**
     * Reads fragment.presenter at selection time, so a presenter injected later is still used. A
     * null presenter drops the event.
     */
    override fun onSettingSelected(index: Int) {
        fragment.presenter?.onAdjustmentSelected(index)
    }
}
