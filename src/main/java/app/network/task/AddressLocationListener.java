/*
 * Turns the result of an address lookup into a UserLocation stamped with the device's default time
 * zone and forwards it to the wrapped observer. If the lookup fails, the observer first gets a
 * location built from the raw coordinates with empty place names and then the error, so a failed
 * lookup still yields coordinates.
 */
package app.network.task;

import android.location.Address;
import android.location.Location;

import com.ralvoria.salam.framework.data.local.UserLocation;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import java.util.Locale;
import java.util.TimeZone;

class AddressLocationListener implements Observer<Address> {
    final LocationRepository resolver;
    final Observer listener;
    /**
     * Raw position, used only to build the fallback location when the lookup fails.
     */
    final Location location;

    AddressLocationListener(LocationRepository resolver, Observer listener, Location location) {
        this.resolver = resolver;
        this.listener = listener;
        this.location = location;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Address address) {
        String timeZoneId = TimeZone.getDefault().getID();
        // A missing country code becomes an empty string. Otherwise it is lowercased with the root
        // locale, so "US" becomes "us" whatever the device language.
        UserLocation item = new UserLocation(address.getLongitude(), address.getLatitude(), address.getLocality(), address.getCountryCode() != null ? address.getCountryCode().toLowerCase(Locale.ROOT) : "", address.getCountryName(), timeZoneId, true);
        listener.onNext(item);
    }

    @Override
    public void onError(Throwable t) {
        UserLocation item = new UserLocation(location.getLongitude(), location.getLatitude(), "", "", "", TimeZone.getDefault().getID(), true);
        // The fallback is emitted before the error, so the observer holds a value even though the
        // stream then ends in failure.
        listener.onNext(item);
        listener.onError(t);
    }

    @Override
    public void onComplete() {
    }
}
