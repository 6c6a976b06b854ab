package com.ralvoria.salam.presentation.time.factory

/**
 * What TimeFragment2 asks of its presenter, implemented by PrayerPresenter.
 */
interface PrayerView {

    fun onResume()

    fun onPause()

    fun onRetry()

    fun onLocationClick()

    fun onBecameVisible()

    fun onManualLocationSelect()

    fun loadLocation()

    fun updateQibla()

    fun clearView()
}
