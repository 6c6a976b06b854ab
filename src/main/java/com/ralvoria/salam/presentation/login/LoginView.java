/*
 * Callbacks that LoginPresenterImpl and the login observers use to drive the login screen:
 * navigation, social sign-in setup, reset-dialog control, analytics tracking, and field or
 * snackbar errors. onServiceError and onConnectionError come from PlaybackListener.
 */
package com.ralvoria.salam.presentation.login;

import com.ralvoria.salam.presentation.common.view.PlaybackListener;

interface LoginView extends PlaybackListener {

    void finishWithResult();

    void navigateToEmailVerification(String extra, boolean fromSignUp);

    void initSocialSignIn();

    void requestFacebookPermissions();

    void showResetPasswordDialog();

    void startGoogleSignIn();

    void navigateToSignUp();

    void dismissResetPasswordDialog();

    void showEmailNotFound();

    void showResetPasswordError();

    void trackLoginSkip();

    void trackDirectLogin();

    void trackFacebookLogin();

    void trackGmailLogin();

    void trackPasswordResetSent();

    void showEmailError();

    void showPasswordError();

    void showInvalidLoginError();
}
