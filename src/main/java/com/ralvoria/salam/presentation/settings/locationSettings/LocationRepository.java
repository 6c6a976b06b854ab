/*
 * Declares the data operations that the manual-location presenter and its callbacks use: place
 * search and lookup, saving and activating a chosen location, and fetching, clearing and saving
 * prayer times. Results arrive through callbacks rather than return values, so every call returns
 * before its work finishes.
 */
package com.ralvoria.salam.presentation.settings.locationSettings;

import app.network.rx.ErrorHandlingObserver;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.ralvoria.salam.framework.api.entity.RemotePrayerResponse;
import com.ralvoria.salam.framework.data.local.RemotePrayer;
import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import common.async.callback.ResultCallback;

import java.util.List;

public interface LocationRepository {
    void loadCurrentLocation(ResultCallback<UserLocation> callback);

    void clearPrayers(EmptyCallback callback);

    void fetchRemotePrayers(double latitude, double longitude, String prayerCityName, String isoCode, ErrorHandlingObserver<RemotePrayerResponse> callback);

    void selectLocation(UserLocation location);

    void storeLocation(UserLocation location, EmptyCallback callback);

    void clearSearch();

    void setVerified(boolean b);

    void updateLocation(UserLocation location);

    /**
     * Receives the calculation method name from a prayer response; LocationRepositoryImpl stores
     * it as the remote calculation method.
     */
    void removeLocation(String methodName);

    void setLocationSaved(Boolean b);

    void savePrayers(List<RemotePrayer> newPrayers, EmptyCallback callback);

    void findPredictions(String query, OnSuccessListener<FindAutocompletePredictionsResponse> callback);

    /**
     * Called with the place id of a tapped prediction.
     */
    void loadLocationByName(String placeId, ResultCallback<UserLocation> callback);
}
