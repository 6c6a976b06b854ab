package com.ralvoria.salam.presentation.splash

import com.ralvoria.salam.framework.data.local.OfflineEvent

/**
 * Screen actions the presenter triggers; implemented by SplashActivity.
 */
interface SplashView {
    fun navigateToMain()

    fun showGpsSettingsDialog()

    fun saveOfflineEvents(allEvents: List<OfflineEvent>?)

    fun insertDefaultDuas()

    fun openNextScreen(isFirstRun: Boolean)

    fun checkLocationPermission()

    fun showForceUpdateDialog()

    fun closeApp()

}
