/*
 * Maps location-resolution problems during splash to screens. No providers shows GPS settings,
 * unavailable GPS opens manual location, and a denied permission asks again.
 */
package com.ralvoria.salam.presentation.splash

import app.network.task.LocationRepository

class SplashGpsDialogListener(val presenter: SplashPresenterImpl) :
    LocationRepository.LocationCallback {
    override fun onNoProviders() {
        presenter.view.showGpsSettingsDialog()
    }

    override fun onGpsUnavailable() {
        presenter.view.openManualLocation()
    }

    override fun onPermissionDenied() {
        presenter.view.checkLocationPermission()
    }

}
