/*
 * Drives the manual-location screen: it loads the current location on create, turns query text
 * into autocomplete results, and starts the save chain when a place is picked. Its fields are
 * package-private, and the callback classes in this package read and write them directly.
 */
package com.ralvoria.salam.presentation.settings.locationSettings;

import app.prayer.api.MessageCallback;

import com.ralvoria.salam.framework.data.local.UserLocation;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ManualLocationPresenterImpl implements ManualLocationPresenter {
    ManualLocationView view;
    LocationRepository repository;
    MessageCallback preferences;
    UserLocation currentLocation;
    /**
     * Pattern RemotePrayerCallback uses to parse each prayer time; Z expects a numeric UTC offset.
     */
    DateTimeFormatter dateFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    public ManualLocationPresenterImpl(ManualLocationView view, LocationRepository repository, MessageCallback config) {
        this.view = view;
        this.repository = repository;
        this.preferences = config;

    }

    @Override
    public void onStop() {
        view.hideKeyboard();
    }

    @Override
    public void onCreate() {
        repository.loadCurrentLocation(new CurrentLocationCallback(this));
    }

    @Override
    public void onQueryChanged(String newText) {
        // An empty query calls clearSearch and empties the list instead of searching.
        if (newText.isEmpty()) {
            repository.clearSearch();
            view.clearResults();
        } else {
            repository.findPredictions(newText, response -> {
                view.showPredictions(response.getAutocompletePredictions());
            });
        }
    }

    @Override
    public void onLocationSelected(String placeId) {
        repository.loadLocationByName(placeId, new UserLocationLoadCallback(this));

    }

    @Override
    public void onCancel() {
        view.finishWithResult();
    }
}
