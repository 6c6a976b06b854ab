/*
 * Callbacks that the presenter and the two request callbacks use to drive the credentials screen:
 * page selection, field errors, snackbar messages, analytics and finishing with a result.
 */
package com.ralvoria.salam.presentation.profile.changeCredentials;

import com.ralvoria.salam.presentation.common.view.PlaybackListener;

/**
 * Extends PlaybackListener so the callbacks can call onConnectionError for error code 1100.
 */
interface ChangeCredentialsView extends PlaybackListener {

    void showServiceError();

    void showEditEmail();
    void showEditPassword();
    void trackPasswordChange();
    void trackEmailChange();
    void showPasswordError();
    void showEmailError();
    void showEmailExists();
    void showOldPasswordError();
    void showNewPasswordError();
    void showPasswordMismatch();
    /**
     * true finishes with RESULT_OK; false finishes without setting a result.
     */
    void finishAfterSave(boolean changed);
    void finishWithEmail(String email);
    void showInvalidLogin();

    void trackScreen();
}
