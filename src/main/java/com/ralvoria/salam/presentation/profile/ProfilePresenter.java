/*
 * Declares the calls an edit-profile screen makes on its presenter. All of them return void, so
 * results reach the screen only through calls back from the implementation.
 */
package com.ralvoria.salam.presentation.profile;

import java.io.File;

/**
 * Edit-profile screen actions: the profile fields, photo, e-mail and password changes, and logout.
 */
public interface ProfilePresenter {

    void pickResidence();

    void pickGender();

    void showServiceError();

    void confirmLogout();

    void editEmail();

    void changePassword();

    void pickProfileImage();

    void onCreate();

    void logout();

    void pickDateOfBirth();

    void onStoragePermissionGranted();

    void onPasswordChanged();

    void updateEmail(String email);

    void selectResidence(int which);

    /**
     * Day, month and year arrive as three plain ints, so callers must keep that order.
     */
    void setDateOfBirth(int day, int month, int year);

    void selectGender(int which);

    void setProfileImage(File file);

    void saveProfile(String fullName, String userName);

    void close();
}

