/*
 * Declares what a prayer-time screen offers its presenter: sensor control, compass, clock and
 * countdown updates, location dialogs, permission requests, location name and image, and analytics
 * tracking.
 */
package com.ralvoria.salam.presentation.time.factory

interface TimeView {

    fun stopSensors()

    fun registerSensors()

    fun setupLocationButton()

    fun trackLocationClick()

    fun trackLocationChange(oldCityName: String?, newCityName: String?)

    fun updateCountdown(countdown: String, prayerName: String, prayerTime: String, index: Int)

    fun updateCompass(qiblaBearing: Float)

    fun showLocationMethodDialog()

    fun showGpsSettingsDialog()

    fun updateClock(dayOffset: Int, language: String)

    fun openManualLocation()

    fun requestPermission()

    fun showGpsNotAvailable()

    fun setLocationName(name: String?)

    fun setLocationImage(image: String?)

    fun updateClockHands()
}
