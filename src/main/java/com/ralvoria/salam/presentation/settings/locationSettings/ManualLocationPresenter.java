/*
 * Screen actions that the activity and its listeners forward to the presenter.
 */
package com.ralvoria.salam.presentation.settings.locationSettings;

public interface ManualLocationPresenter {
    void onCancel();

    void onLocationSelected(String prediction);

    void onQueryChanged(String newText);

    void onStop();

    void onCreate();
}
