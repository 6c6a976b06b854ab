/*
 * Receives the user's stored location when the manual-location screen opens and keeps it on the
 * presenter, so a later save can log the old and new city. Failures go to the presenter's error
 * display.
 */
package com.ralvoria.salam.presentation.settings.locationSettings;

import com.ralvoria.salam.framework.data.local.UserLocation;

import common.async.callback.ResultCallback;

class CurrentLocationCallback extends ResultCallback<UserLocation> {
    final ManualLocationPresenterImpl presenter;

    CurrentLocationCallback(ManualLocationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserLocation userLocation) {
        presenter.currentLocation = userLocation;
    }

    @Override
    public void onFailure(Throwable error) {
        presenter.preferences.showError(error);
    }
}
