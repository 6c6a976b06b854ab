/*
 * Contract the profile presenter and its callbacks use to drive the edit-profile screen. Setters
 * fill the displayed fields, show methods open pickers, dialogs and messages, and finishEditing
 * ends the screen with a saved flag.
 */
package com.ralvoria.salam.presentation.profile;

import com.ralvoria.salam.presentation.common.view.PlaybackListener;

/**
 * Extends PlaybackListener so that LogoutCallback can call onConnectionError on this view.
 */
interface EditProfileView extends PlaybackListener {
    void showImagePicker();
    void showUsernameExists();

    /**
     * Gender is passed to and from the view as an index, not as text.
     */
    void showGenderPicker(int genderIndex);
    void setGender(int genderIndex);

    void trackSignout();
    void showLogoutDialog();
    void showUsernameInvalid();
    void showServiceError();
    void showNotConnected();

    /**
     * LogoutCallback passes true after a successful logout. LoadProfileCallback passes false when
     * the stored profile cannot be loaded.
     */
    void finishEditing(boolean saved);
    /**
     * LogoutCallback hides the progress after both success and error.
     */
    void setProgressVisible(boolean visible);

    void trackProfileEdit(boolean name, boolean dob, boolean gender, boolean location,
            boolean image);

    void setUserName(String name);
    void setName(String name);
    void setDob(String date);
    void setResidence(String residence);

    void openPasswordEdit();
    void showDatePicker(int day, int month, int year);

    /**
     * CountryListObserver fills this with the names it builds from the list it has just stored on
     * the presenter.
     */
    void showResidencePicker(String[] countries);

    void showProfileImage(String url, boolean local);

    void setPasswordEnabled(boolean value);

    void openEmailEdit();

    void setEmail(String email);
}
