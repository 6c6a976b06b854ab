/*
 * Maps location-resolution problems on the time screen to view actions: a GPS settings dialog, a
 * GPS-unavailable notice or a new permission request.
 */
package com.ralvoria.salam.presentation.time.factory

import app.network.task.LocationRepository

class PermissionDialogListener(private val parent: PrayerPresenter) :
    LocationRepository.LocationCallback {
    override fun onNoProviders() {
        parent.view.showGpsSettingsDialog()

    }

    override fun onGpsUnavailable() {
        parent.view.showGpsNotAvailable()
    }

    override fun onPermissionDenied() {
        parent.view.requestPermission()
    }

}
