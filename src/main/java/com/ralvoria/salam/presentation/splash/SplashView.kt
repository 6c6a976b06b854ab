/*
 * Lists the screen actions the splash presenter can ask for; SplashActivity implements them with
 * dialogs, navigation and analytics.
 */
package com.ralvoria.salam.presentation.splash

import com.ralvoria.salam.framework.data.local.OfflineEvent

interface SplashView {
    fun openManualLocation()

    fun showGpsSettingsDialog()

    fun trackOfflineEvents(allEvents: List<OfflineEvent>?)

    fun insertDefaultDuas()

    fun openNextScreen(isFirstRun: Boolean)

    fun checkLocationPermission()

    fun showForceUpdateDialog()

    fun restartApp()

}
