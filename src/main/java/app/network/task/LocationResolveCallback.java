/*
 * Checks a location after it has been loaded. When it has no country code and the device is
 * online, it reverse-geocodes the coordinates and lets LocationSaveListener fill in and save the
 * place names. Otherwise the location goes to the caller unchanged.
 */
package app.network.task;

import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.presentation.common.utils.NetworkUtils;

import io.reactivex.observers.DisposableSingleObserver;

class LocationResolveCallback extends DisposableSingleObserver<UserLocation> {
    final LocationRepository resolver;
    final DisposableSingleObserver callback;

    LocationResolveCallback(LocationRepository resolver, DisposableSingleObserver callback) {
        this.resolver = resolver;
        this.callback = callback;
    }

    @Override
    public void onSuccess(UserLocation location) {
        // Offline, a location missing its country is still delivered as it is rather than failing.
        if (location.getCountryIso().isEmpty() && NetworkUtils.hasInternetConnection(resolver.context)) {
            resolver.reverseGeocode(location.getLatitude(), location.getLongitude(), new LocationSaveListener(this, location));
        } else {
            callback.onSuccess(location);
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
