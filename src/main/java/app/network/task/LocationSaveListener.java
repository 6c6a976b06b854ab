/*
 * Fills the place names of a location from a reverse-geocoded address, saves the location and
 * hands it to the caller held by the resolve callback. A geocoding failure is passed on as an
 * error.
 */
package app.network.task;

import android.location.Address;

import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.util.Locale;

class LocationSaveListener implements Observer<Address> {
    final LocationResolveCallback resolveCallback;
    final UserLocation location;

    LocationSaveListener(LocationResolveCallback resolveCallback, UserLocation location) {
        this.resolveCallback = resolveCallback;
        this.location = location;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Address address) {
        location.setCityName(address.getLocality());
        // A null country code leaves the location's existing ISO value untouched.
        if (address.getCountryCode() != null)
            location.setCountryIso(address.getCountryCode().toLowerCase(Locale.ROOT));
        location.setCountryName(address.getCountryName());
        // The save result is discarded through a new EmptyCallback, and the caller is notified at
        // once without waiting for the write to finish.
        resolveCallback.resolver.locationDataSource.updateUserLocation(location, new EmptyCallback());
        resolveCallback.callback.onSuccess(location);
    }

    @Override
    public void onError(Throwable t) {
        resolveCallback.callback.onError(t);
    }

    @Override
    public void onComplete() {
    }
}
