/*
 * Reads and writes whether Asr is calculated the Hanafi way.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr

interface AsrInteractor {

    fun isHanafiAsr(): Boolean
    fun setHanafiAsr(value: Boolean)

}
