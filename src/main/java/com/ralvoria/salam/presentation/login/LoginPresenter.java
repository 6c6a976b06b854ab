/*
 * Declares the login screen's callbacks. Click handlers cover each button, and completion methods
 * take the provider's id, first and last name and e-mail. Google and Facebook each report failure
 * and network error separately.
 */
package com.ralvoria.salam.presentation.login;

/**
 * Login screen actions: e-mail, Google and Facebook sign-in, sign-up, password reset and skip.
 */
public interface LoginPresenter {

    void onCreate();

    void loginWithGoogle(String id, String firstName, String lastName, String email);

    void login(String email, String password);

    void onSignUpClicked();

    void loginWithFacebook(String id, String firstName, String lastName, String email);

    void onGoogleSignInClicked();

    void onFacebookSignInClicked();

    void onForgotPasswordClicked();

    void onFacebookNetworkError();

    void onFacebookLoginFailed();

    void onGoogleSignInFailed();

    void onGoogleNetworkError();

    void requestPasswordReset(String email);

    void onSkipClicked();
}

