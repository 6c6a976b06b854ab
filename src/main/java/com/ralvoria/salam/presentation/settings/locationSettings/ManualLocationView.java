/*
 * Callbacks the presenter uses to update the screen: show or clear results, log a city change,
 * hide the keyboard and close.
 */
package com.ralvoria.salam.presentation.settings.locationSettings;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

interface ManualLocationView {
    void clearResults();

    void finishWithResult();

    void showPredictions(List<AutocompletePrediction> predictions);

    void logLocationChange(String currentLocation, String newLocation);

    void hideKeyboard();
}
