/*
 * Turns location problems reported by the location repository into view actions: no providers
 * opens the GPS settings dialog, GPS unavailable shows a notice, and a denied permission makes the
 * view request it.
 */
package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import app.network.task.LocationRepository;

class PrayersLocationCallback implements LocationRepository.LocationCallback {
    final PrayersListPresenterImpl presenter;

    PrayersLocationCallback(final PrayersListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNoProviders() {
        presenter.view.showGpsSettingsDialog();
    }

    @Override
    public void onGpsUnavailable() {
        presenter.view.showGpsUnavailable();
    }

    @Override
    public void onPermissionDenied() {
        presenter.view.requestPermission();
    }
}
