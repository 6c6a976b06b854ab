/*
 * Converts each geocoded address into a UserLocation with the six-argument constructor and passes
 * it to the wrapped observer. Unlike the listener that stamps a time zone, a failed lookup here is
 * forwarded only as an error, with no fallback value.
 */
package app.network.task;

import android.location.Address;

import java.util.Locale;

import com.ralvoria.salam.framework.data.local.UserLocation;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class AddressToLocationListener implements Observer<Address> {
    final LocationRepository resolver;
    final Observer listener;

    AddressToLocationListener(LocationRepository resolver, Observer listener) {
        this.resolver = resolver;
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Address address) {
        // A null country code maps to an empty string; any other code is lowercased with the root
        // locale.
        UserLocation item = new UserLocation(address.getLongitude(), address.getLatitude(), address.getLocality(), address.getCountryCode() != null ? address.getCountryCode().toLowerCase(Locale.ROOT) : "", address.getCountryName(), true);
        listener.onNext(item);
    }

    @Override
    public void onError(Throwable t) {
        listener.onError(t);
    }

    @Override
    public void onComplete() {

    }
}
