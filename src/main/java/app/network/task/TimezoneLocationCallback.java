/*
 * Builds a UserLocation from coordinates and place names fixed at construction, plus the time zone
 * id returned by a time zone lookup, and completes the single-value callback with it. A lookup
 * error is forwarded unchanged, so no location is produced without a zone id.
 */
package app.network.task;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.timezone.TimezoneResponse;
import com.ralvoria.salam.framework.data.local.UserLocation;

import io.reactivex.observers.DisposableSingleObserver;

class TimezoneLocationCallback extends BaseObserver<TimezoneResponse> {
    final LocationRepository resolver;
    final double latitude;
    final double longitude;
    final String cityName;
    final String countryIso;
    final String countryName;
    final DisposableSingleObserver callback;

    TimezoneLocationCallback(LocationRepository resolver, double latitude, double longitude, String cityName, String countryIso, String countryName, DisposableSingleObserver callback) {
        this.resolver = resolver;
        this.latitude = latitude;
        this.longitude = longitude;
        this.cityName = cityName;
        this.countryIso = countryIso;
        this.countryName = countryName;
        this.callback = callback;
    }

    @Override
    public void onNext(TimezoneResponse response) {
        super.onNext(response);
        // The final flag here is false, whereas both address listeners in this package pass true.
        UserLocation location = new UserLocation(latitude, longitude, cityName, countryIso, countryName, response.getTimeZoneId(), false);
        callback.onSuccess(location);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
