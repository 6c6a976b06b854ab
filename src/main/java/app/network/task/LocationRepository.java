/*
 * Resolves the device's position into an address, and offers country lookup, debounced place
 * search and place-detail lookup behind the LocationSource interface. resolveLocation first tries
 * the most accurate cached fix from any enabled provider. Without one, requestLocation registers
 * this class for network and GPS updates, reverse-geocodes whichever provider has a cached fix,
 * and reports a missing provider, fix or permission through LocationCallback. Reverse geocoding
 * and country queries run on the scheduler from ioScheduler and deliver on the one from
 * mainScheduler. Country queries share one CompositeDisposable and place searches share one
 * AutocompleteTask on the Handler, so a newer request of either kind replaces an older pending
 * one.
 */
package app.network.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import app.prayer.api.CountryRepository;
import app.prayer.api.LocationSource;
import app.prayer.api.ReminderStream;
import app.prayer.api.ReminderStreamProvider;
import app.repository.DataRepository;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.data.location.LocationCountry;
import com.ralvoria.salam.presentation.common.utils.LanguageHelper;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import java.util.List;
import java.util.Locale;

public class LocationRepository implements LocationSource, LocationListener {
    /**
     * Holds the one live country query. observeCountries and fetchCountryByName each clear it
     * before adding their own, so starting either one disposes the other's pending result.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private io.reactivex.disposables.CompositeDisposable searchDisposables = new io.reactivex.disposables.CompositeDisposable();
    private PlacesService placesClient = new PlacesService();

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds this repository; that thread must have a Looper or construction throws.
     */
    protected Handler handler = new Handler();

    Context context;
    private LocationManager locationManager;
    private CountryRepository countryRepository;
    DataRepository locationDataSource;
    private ReminderStream ioScheduler;
    private ReminderStreamProvider mainScheduler;

    /**
     * A single reusable search job. searchPlaces overwrites its query and listener, so only the
     * latest query and listener are used when it runs.
     */
    AutocompleteTask pendingSearch = new AutocompleteTask();

    public LocationRepository(Context context, ReminderStream ioScheduler,
                              ReminderStreamProvider mainScheduler,
                              CountryRepository countryRepository, DataRepository locationDataSource) {
        this.context = context;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.locationDataSource = locationDataSource;

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.countryRepository = countryRepository;

        placesClient.initialize(context);
    }

    /**
     * Returns the cached fix with the smallest accuracy radius among the enabled providers, or
     * null when fine-location permission is missing or no provider holds a fix. For example, a
     * network fix at 40 m and a GPS fix at 8 m yield the GPS fix; on equal accuracy the provider
     * listed earlier is kept.
     */
    private Location getBestLastKnownLocation() {
        Location lastKnownLocation = null;

        if (!isLocationEnabled()) {
            return null;
        }

        // Passing true limits the list to providers that are currently enabled.
        List<String> matchingProviders = locationManager.getProviders(true);

        for (String provider : matchingProviders) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (lastKnownLocation == null || location.getAccuracy() < lastKnownLocation.getAccuracy())) {
                lastKnownLocation = location;
            }
        }

        return lastKnownLocation;
    }


    /**
     * Answers from the manual-location flag kept by locationDataSource, the same flag
     * setLocationEnabled writes; the runtime permission check is done in isLocationEnabled.
     */
    @Override
    public boolean hasLocationPermission() {
        return locationDataSource.isManualLocationEnabled();
    }


    /**
     * Used when no cached fix exists. It registers this class for updates on the network provider
     * (at most every 60,000 ms or 100 m) and, if that has no cached fix, on GPS. It then
     * reverse-geocodes the first cached fix found through AddressToLocationListener and removes
     * the updates. onLocationChanged is empty, so a later update produces no address; a result
     * comes only from a cached fix read right after registering.
     */
    @SuppressLint("MissingPermission")
    private void requestLocation(Observer<UserLocation> callback, final LocationCallback locationCallback) {
        try {
            if (isLocationEnabled()) {
                AddressToLocationListener listener = new AddressToLocationListener(this, callback);

                Location networkLocation = null, gpsLocation;

                boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                if (!isGPSEnabled && !isNetworkEnabled) {
                    // no network provider is enabled
                    locationCallback.onNoProviders();
                } else {
                    if (isNetworkEnabled) {
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                                1000 * 60, 100, this);
                        if (locationManager != null) {
                            networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            if (networkLocation != null) {
                                reverseGeocode(networkLocation.getLatitude(), networkLocation.getLongitude(), listener);
                                // networkLocation is now set, so the GPS branch below is skipped.
                                stopLocationUpdates();
                            } else if (!isGPSEnabled) {
                                // No cached fix and no GPS to fall back on.
                                stopLocationUpdates();
                                locationCallback.onGpsUnavailable();
                            }
                        }

                    }
                    if (isGPSEnabled) {
                        // GPS is consulted only when the network step produced no fix, which
                        // includes the case where the network provider is disabled.
                        if (networkLocation == null) {
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                                    1000 * 60, 100, this);
                            if (locationManager != null) {
                                gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                                if (gpsLocation != null) {
                                    reverseGeocode(gpsLocation.getLatitude(), gpsLocation.getLongitude(), listener);
                                    stopLocationUpdates();
                                } else {
                                    // stopLocationUpdates is not called on this path, so the
                                    // registrations made by this call stay in place.
                                    locationCallback.onGpsUnavailable();
                                }
                            }
                        }
                    }
                }
            } else {
                // isLocationEnabled is false only on API 23 and later when fine-location
                // permission has not been granted.
                locationCallback.onPermissionDenied();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as a SecurityException from the provider calls, reaches the
            // caller as a plain Throwable. It carries the original stack trace but not the
            // exception's message or type.
            Throwable t = new Throwable();
            t.setStackTrace(e.getStackTrace());
            callback.onError(t);
        }
    }

    public void stopLocationUpdates() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }

    }

    /**
     * Updates are ignored; requestLocation reads cached fixes instead.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Asks the Geocoder, in English, for up to 10 addresses. It emits the first one whose locality
     * is non-empty and has no Arabic characters. If no result has a usable locality, or the list
     * is empty, it emits null, which RxJava 2 turns into onError; callers handle that there.
     */
    final void reverseGeocode(final double latitude, final double longitude, final Observer<Address> caller) {
        // The Geocoder call is synchronous, so it runs on the scheduler from ioScheduler, and
        // caller receives the result on the one from mainScheduler. An IOException thrown by
        // getFromLocation reaches caller.onError.
        Observable.create((ObservableOnSubscribe<Address>) emitter -> {
            List<Address> locality;
            locality = (new Geocoder(context, new Locale("en"))).getFromLocation(latitude, longitude, 10);
            if (locality.size() > 0) {
                Address address = null;
                for (Address addrs : locality) {
                    if (addrs.getLocality() != null && addrs.getLocality().length() > 0) {
                        if (!LanguageHelper.containsArabic(addrs.getLocality())) {
                            address = addrs;
                            break;
                        }
                    }
                }
                emitter.onNext(address);
                emitter.onComplete();
            } else {
                emitter.onNext((Address) null);
                emitter.onComplete();
            }
        })
                .subscribeOn(ioScheduler.getReminderStream())
                .observeOn(mainScheduler.getReminderStream())
                .subscribe(caller);
    }

    @Override
    public void resolveLocation(Observer<UserLocation> addressCallback,
                                final LocationCallback locationCallback) {
        // a last known location is enough, no updates are requested then
        Location gps = getBestLastKnownLocation();
        if (gps != null) {
            // Unlike the listener in requestLocation, this one is also given the fix itself.
            AddressLocationListener listener = new AddressLocationListener(this, addressCallback, gps);
            reverseGeocode(gps.getLatitude(), gps.getLongitude(), listener);
        } else {
            // location is not set, request for location
            requestLocation(addressCallback, locationCallback);
        }
    }

    @Override
    public void observeUserLocation(DisposableSingleObserver<UserLocation> callback) {
        locationDataSource.observeUserLocation(new LocationResolveCallback(this, callback));
    }

    @Override
    public void observeCountries(final Observer<List<LocationCountry>> callback) {
        disposables.clear();
        // Only onNext is emitted, never onComplete. Because only onNext and onError are passed to
        // subscribe, the Observer's onSubscribe and onComplete are never called. In RxJava 2 a
        // null list from getCountries reaches onError as a NullPointerException.
        disposables.add(Observable.create((ObservableOnSubscribe<List<LocationCountry>>) emitter ->
                emitter.onNext(countryRepository.getCountries()))
                .subscribeOn(ioScheduler.getReminderStream())
                .observeOn(mainScheduler.getReminderStream())
                .subscribe(callback::onNext, callback::onError));
    }

    @Override
    public void fetchCountryByName(final String name, final Observer<LocationCountry> callback) {
        // Clearing here also cancels a country list that observeCountries is still loading, and
        // the reverse.
        disposables.clear();

        disposables.add(Observable.create((ObservableOnSubscribe<LocationCountry>) emitter ->
                emitter.onNext(countryRepository.findCountry(name)))
                .subscribeOn(ioScheduler.getReminderStream())
                .observeOn(mainScheduler.getReminderStream())
                .subscribe(callback::onNext, callback::onError));
    }


    @Override
    public void refreshLocation() {
        // This only cancels a place search still waiting out its 300 ms delay. It neither requests
        // a new fix nor touches location updates.
        handler.removeCallbacks(pendingSearch);
    }

    @Override
    public boolean isLocationEnabled() {
        // Below API 23, where location permission is granted at install, the result is true. It is
        // also true when context is null. From API 23 it is true only if ACCESS_FINE_LOCATION has
        // been granted at runtime.
        int apiVersion = Build.VERSION.SDK_INT;

        boolean permissionGranted = true;

        if (apiVersion >= Build.VERSION_CODES.M && context != null) {
            permissionGranted =
                    context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }

        return permissionGranted;
    }


    @Override
    public void setLocationEnabled(boolean enabled) {
        locationDataSource.setManualLocationEnabled(enabled);
    }

    /**
     * Debounces typing. Each call cancels the pending run and reposts the shared task 300 ms
     * later. For example, typing "Lon" and then "Lond" 200 ms apart sends a single request, for
     * "Lond", to the listener from the last call.
     */
    @Override
    public void searchPlaces(String address, OnSuccessListener<FindAutocompletePredictionsResponse> callback) {
        handler.removeCallbacks(pendingSearch);

        pendingSearch.setQuery(address);
        pendingSearch.setResultListener(callback);

        handler.postDelayed(pendingSearch, 300);
    }

    @Override
    public void fetchLocationByName(String placeId, final DisposableSingleObserver<UserLocation> callback) {
        // placeId is passed to the Places client as a place id. The place's name, coordinates and
        // country are gathered, then locationDataSource.fetchTimezone is called with the place's
        // LatLng, and TimezoneLocationCallback receives these values along with callback.
        placesClient.fetchPlace(placeId, response -> {
            final Place place = response.getPlace();
            final String placeName = place.getName();
            // The coordinates stay 0, 0 when the place has no LatLng.
            double lat = 0, lng = 0;
            if (place.getLatLng() != null) {
                lat = place.getLatLng().latitude;
                lng = place.getLatLng().longitude;
            }

            String countryName = "";
            String countryCode = "";

            if (place.getAddressComponents() != null) {
                List<AddressComponent> addressComponents = place.getAddressComponents().asList();
                for (AddressComponent component : addressComponents) {
                    // Matches the first component tagged with the type string "country". Its long
                    // name becomes countryName and its short name becomes countryCode.
                    if (component.getTypes().contains(Place.Type.COUNTRY.name().toLowerCase())) {
                        countryName = component.getName();
                        countryCode = component.getShortName();

                        break;
                    }
                }
            }

            // Lower-cased with the root locale, so the result does not depend on the device
            // language; "GB" becomes "gb". With no country component, both values stay empty
            // strings.
            countryCode = countryCode.toLowerCase(Locale.ROOT);
            locationDataSource.fetchTimezone(response.getPlace().getLatLng(),
                    new TimezoneLocationCallback(this, lng, lat,
                            placeName, countryCode, countryName, callback));
        });
    }


    /**
     * The Runnable that searchPlaces posts. It sends the query to the Places client only when both
     * a query and a listener have been set.
     */
    class AutocompleteTask implements Runnable {
        private String query = null;
        private OnSuccessListener<FindAutocompletePredictionsResponse> resultListener = null;

        public AutocompleteTask() {
        }

        public void setQuery(String query) {
            this.query = query;
        }

        @Override
        public void run() {
            if (query != null && resultListener != null)
                placesClient.findAutocompletePredictions(query, resultListener);
        }

        public void setResultListener(OnSuccessListener<FindAutocompletePredictionsResponse> listener) {
            this.resultListener = listener;

        }
    }

    /**
     * Outcomes that requestLocation reports in place of an address: no enabled provider, no cached
     * fix, or no fine-location permission.
     */
    public interface LocationCallback {
        void onNoProviders();

        void onGpsUnavailable();

        void onPermissionDenied();
    }
}
