/*
 * Receives the location looked up for a tapped place, copies its city name into the prayer city
 * name used for the prayer fetch, and starts storing it. LocationSaveCallback continues once the
 * store completes, and lookup failures are shown as errors.
 */
package com.ralvoria.salam.presentation.settings.locationSettings;

import com.ralvoria.salam.framework.data.local.UserLocation;

import common.async.callback.ResultCallback;

class UserLocationLoadCallback extends ResultCallback<UserLocation> {
    final ManualLocationPresenterImpl presenter;

    UserLocationLoadCallback(ManualLocationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserLocation userLocation) {
        userLocation.setPrayerCityName(userLocation.getCityName());
        presenter.repository.storeLocation(userLocation, new LocationSaveCallback(this, userLocation));
    }

    @Override
    public void onFailure(Throwable error) {
        presenter.preferences.showError(error);
    }
}
