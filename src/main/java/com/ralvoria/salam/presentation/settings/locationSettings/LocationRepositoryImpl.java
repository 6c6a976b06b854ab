/*
 * Implements the location repository by forwarding each call to one of four collaborators.
 * DataRepository handles persisted locations, prayers, the calculation method and the remote
 * prayer fetch. LocationSource handles the current location, place search and lookup.
 * PrayerSettings handles the active location and its stored prayers, and PrayerItemCallback
 * receives prayers for a selected location. Only storeLocation and selectLocation make more than
 * one call; every other method is a single delegation, so threading and error reporting are those
 * of the collaborator.
 */
package com.ralvoria.salam.presentation.settings.locationSettings;

import app.network.rx.ErrorHandlingObserver;
import app.repository.DataRepository;
import app.prayer.api.LocationSource;
import app.prayer.api.PrayerItemCallback;
import app.prayer.api.PrayerSettings;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.ralvoria.salam.framework.api.entity.RemotePrayerResponse;
import com.ralvoria.salam.framework.data.local.RemotePrayer;
import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import common.async.callback.ResultCallback;

import java.util.List;

public class LocationRepositoryImpl implements LocationRepository {

    /**
     * Set once in the constructor and never reassigned; none is null-checked, so a null
     * collaborator fails only when one of its methods is first used.
     */
    private DataRepository remoteSource;
    private LocationSource localSource;
    private PrayerSettings locationStore;
    private PrayerItemCallback cache;

    public LocationRepositoryImpl(DataRepository remoteSource, LocationSource localSource, PrayerSettings locationStore, PrayerItemCallback cache) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        this.locationStore = locationStore;
        this.cache = cache;
    }

    @Override
    public void loadCurrentLocation(ResultCallback<UserLocation> callback) {
        localSource.observeUserLocation(callback);
    }

    @Override
    public void selectLocation(UserLocation location) {
        // Reads the prayers stored for the location from PrayerSettings and hands them straight to
        // the cache callback on the caller's thread.
        cache.onPrayersUpdated(locationStore.getPrayersForLocation(location));
    }

    @Override
    public void storeLocation(UserLocation location, EmptyCallback emptyCallback) {
        // Inserted, then made the one active location (updateLocation deactivates every other row).
        remoteSource.saveLocation(location, new EmptyCallback() {
            @Override
            public void onComplete() {
                // Runs only after the insert succeeded; the caller's callback is passed on, so it
                // completes once, after the update.
                remoteSource.updateLocation(location, emptyCallback);
            }

            @Override
            public void onError(Throwable e) {
                // A failed insert skips the update and forwards the error unchanged.
                emptyCallback.onError(e);
            }
        });
    }

    @Override
    public void clearSearch() {
        localSource.refreshLocation();
    }

    @Override
    public void setVerified(boolean b) {
        // Verification is kept as LocationSource's location-enabled flag.
        localSource.setLocationEnabled(b);
    }

    @Override
    public void updateLocation(UserLocation location) {
        locationStore.setLocation(location);
    }

    @Override
    public void clearPrayers(EmptyCallback callback) {
        remoteSource.clearPrayers(callback);
    }

    @Override
    public void fetchRemotePrayers(double latitude, double longitude, String prayerCityName, String isoCode, ErrorHandlingObserver<RemotePrayerResponse> callback) {
        remoteSource.fetchPrayers(latitude, longitude, prayerCityName, isoCode, callback);
    }

    @Override
    public void removeLocation(String methodName) {
        // RemotePrayerCallback passes the response's method name here, and it is stored through
        // setRemoteCalculationMethod.
        remoteSource.setRemoteCalculationMethod(methodName);
    }

    @Override
    public void setLocationSaved(Boolean b) {
        // Stored as the calculation-method-verified flag in DataRepository.
        remoteSource.setCalculationMethodVerified(b);
    }

    @Override
    public void savePrayers(List<RemotePrayer> newPrayers, EmptyCallback callback) {
        remoteSource.savePrayers(newPrayers, callback);
    }

    @Override
    public void findPredictions(String query, OnSuccessListener<FindAutocompletePredictionsResponse> listener) {
        localSource.searchPlaces(query, listener);
    }

    @Override
    public void loadLocationByName(String placeId, ResultCallback<UserLocation> callback) {
        localSource.fetchLocationByName(placeId, callback);
    }
}
