/*
 * Declares where the user's location and the country data come from. Results are pushed to the
 * passed RxJava observer, Places autocomplete listener or LocationRepository callback instead of
 * being returned. The location-enabled flag and the permission check are the only methods that
 * return a value. setLocationEnabled and refreshLocation take no callback, so any effect of them
 * reaches callers only through later reads or other observers.
 */
package app.prayer.api;

import app.network.task.LocationRepository;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.data.location.LocationCountry;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.Observer;

import java.util.List;

public interface LocationSource {

    void observeUserLocation(DisposableSingleObserver<UserLocation> callback);

    void observeCountries(Observer<List<LocationCountry>> emitter);

    void resolveLocation(Observer<UserLocation> emitter, LocationRepository.LocationCallback callback);

    void searchPlaces(String query, OnSuccessListener<FindAutocompletePredictionsResponse> callback);

    void fetchLocationByName(String name, DisposableSingleObserver<UserLocation> callback);

    void fetchCountryByName(String countryCode, Observer<LocationCountry> emitter);

    void setLocationEnabled(boolean enabled);

    boolean isLocationEnabled();

    void refreshLocation();

    boolean hasLocationPermission();
}
