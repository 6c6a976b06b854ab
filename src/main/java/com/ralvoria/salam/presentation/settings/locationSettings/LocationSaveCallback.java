/*
 * Continues the flow after a chosen location has been inserted and activated. It logs the city
 * change, marks the location verified and makes it the active location with its stored prayers
 * shown. It then starts fetching fresh prayer times and closes the screen.
 */
package com.ralvoria.salam.presentation.settings.locationSettings;

import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class LocationSaveCallback extends EmptyCallback {
    final UserLocationLoadCallback parent;
    final UserLocation location;

    LocationSaveCallback(UserLocationLoadCallback parent, UserLocation location) {
        this.parent = parent;
        this.location = location;
    }

    @Override
    public void onComplete() {
        // currentLocation is filled asynchronously by CurrentLocationCallback; if it has not
        // arrived yet, the change is not logged.
        if (parent.presenter.currentLocation != null) {
            parent.presenter.view.logLocationChange(parent.presenter.currentLocation.getCityName(), location.getCityName());
        }
        parent.presenter.repository.setVerified(true);
        parent.presenter.repository.updateLocation(location);

        parent.presenter.repository.selectLocation(location);
        parent.presenter.repository.fetchRemotePrayers(location.getLatitude(), location.getLongitude(), location.getPrayerCityName(), location.getCountryIso(), new RemotePrayerCallback(this));
        // Finishes without waiting for the fetch; RemotePrayerCallback still updates data after
        // the screen closes.
        parent.presenter.view.finishWithResult();
    }

    @Override
    public void onError(Throwable error) {
        parent.presenter.preferences.showError(error);
    }
}
