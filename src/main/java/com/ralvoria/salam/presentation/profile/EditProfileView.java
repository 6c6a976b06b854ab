package com.ralvoria.salam.presentation.profile;

import com.ralvoria.salam.presentation.common.view.PlaybackListener;

/**
 * Extends PlaybackListener so that LogoutCallback can call onConnectionError on this view.
 */
interface EditProfileView extends PlaybackListener {
    void showLoading();
    void hideLoading();

    void showMessage(int resId);
    void showErrorMessage(int resId);

    void showProfileSaved();
    void showProfileError();
    void showNetworkError();
    void showLoadError();
    void showSaveError();

    void setSaveEnabled(boolean value);
    void setLogoutEnabled(boolean value);

    /**
     * Mind the argument order: residence comes before dateOfBirth, which is the reverse of
     * updateProfile's order.
     */
    void setFieldsEnabled(boolean name, boolean username, boolean email, boolean residence,
            boolean dateOfBirth);

    void setName(String name);
    void setGender(String gender);
    void setDob(String date);
    void setResidence(String residence);

    void showDatePicker();
    void showDate(int year, int month, int dayOfWeek);

    void setCountries(String[] countries);

    void setFieldError(String field, boolean value);

    void setPasswordEnabled(boolean value);

    void showLogoutDialog();

    void showToast(String message);
}
