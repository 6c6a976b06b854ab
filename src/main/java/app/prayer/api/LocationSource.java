package app.prayer.api;

import app.network.task.LocationRepository;

import com.google.android.gms.tasks.g_2;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.data.location.LocationCountry;

import d.b.e.c_2;
import d.b.r;

import java.util.List;

/**
 * Results arrive through the passed callbacks or emitters. Only the enabled and permission checks
 * answer synchronously.
 */
public interface LocationSource {

    void observeUserLocation(c_2<UserLocation> callback);

    void observeCountries(r<List<LocationCountry>> emitter);

    void resolveLocation(r<UserLocation> emitter, LocationRepository.LocationCallback callback);

    void searchPlaces(String query, g_2<FindAutocompletePredictionsResponse> callback);

    void fetchLocationByName(String name, c_2<UserLocation> callback);

    /**
     * Takes a country code, the same key CountryRepository.findCountry uses.
     */
    void fetchCountryByName(String countryCode, r<LocationCountry> emitter);

    void setLocationEnabled(boolean enabled);

    boolean isLocationEnabled();

    void refreshLocation();

    boolean hasLocationPermission();
}
