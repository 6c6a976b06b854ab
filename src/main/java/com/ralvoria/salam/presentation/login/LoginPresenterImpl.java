/*
 * Coordinates the login screen. It validates email and password input, starts email, Google and
 * Facebook logins and password resets through the LoginDataSource, and tells the LoginView what to
 * show or where to go. Each server request gets its own observer, which calls back into this
 * presenter's view, logger and handleLoginResponse, and those members are package-visible for that
 * reason. A successful login ends in handleLoginResponse, which saves the session and finishes the
 * screen.
 */
package com.ralvoria.salam.presentation.login;

import app.prayer.api.MessageCallback;

import com.ralvoria.salam.framework.api.entity.LoginResponse;
import com.ralvoria.salam.presentation.common.utils.AppUtils;

public class LoginPresenterImpl implements LoginPresenter {

    /**
     * The login observers read this to report errors.
     */
    MessageCallback logger;
    LoginView view;
    private LoginDataSource dataSource;

    public LoginPresenterImpl(LoginView view, LoginDataSource service, MessageCallback logger) {
        this.view = view;
        this.dataSource = service;
        this.logger = logger;
    }

    @Override
    public void onCreate() {
        view.initSocialSignIn();
    }


    @Override
    public void loginWithGoogle(String id, String firstName, String lastName, String email) {
        // Any null field, for example an account with no family name, shows a service error, and
        // no request is sent.
        if (id == null || firstName == null || lastName == null || email == null) {
            view.onServiceError();
        } else {
            dataSource.googleLogin(
                id,
                firstName,
                lastName,
                email,
                new GoogleLoginObserver(this)
            );
        }
    }

    @Override
    public void login(String email, String password) {
        boolean isValidEmail = AppUtils.isValidEmail(email);
        boolean isPasswordStrong = AppUtils.isPasswordStrong(password);
        // Both checks run before any error is shown, so when both fail the user sees both errors
        // in one pass.
        if (isPasswordStrong && isValidEmail) {

            dataSource.login(
                    email,
                    password,
                    new EmailLoginObserver(this, email)
            );

        } else {
            if (!isPasswordStrong)
                view.showPasswordError();

            if (!isValidEmail)
                view.showEmailError();
        }
    }

    @Override
    public void onSignUpClicked() {
        view.navigateToSignUp();
    }

    @Override
    public void loginWithFacebook(String id, String firstName, String lastName, String email) {
        // Unlike loginWithGoogle, there is no null check here. FacebookLoginCallback calls this
        // only after reading every field with getString.
        dataSource.facebookLogin(
                id,
                firstName,
                lastName,
                email,
                new FacebookLoginObserver(this)
        );
    }

    @Override
    public void onGoogleSignInClicked() {
        view.startGoogleSignIn();
    }

    @Override
    public void onFacebookSignInClicked() {
        view.requestFacebookPermissions();
    }

    @Override
    public void onForgotPasswordClicked() {
        view.showResetPasswordDialog();
    }

    @Override
    public void onFacebookNetworkError() {
        view.onConnectionError();
    }

    @Override
    public void onFacebookLoginFailed() {
        view.onServiceError();
    }

    @Override
    public void onGoogleSignInFailed() {
        view.onServiceError();
    }

    @Override
    public void onGoogleNetworkError() {
        view.onConnectionError();
    }

    @Override
    public void requestPasswordReset(String email) {
        dataSource.requestPasswordReset(email, new ResetPasswordObserver(this));
    }

    @Override
    public void onSkipClicked() {
        view.trackLoginSkip();
        view.finishWithResult();
    }

    void handleLoginResponse(LoginResponse response) {
        // Passes true for isVerified on every successful response.
        dataSource.saveSession(
                response.getToken(),
                response.getRefreshToken(),
                true,
                response.getUserId()
        );

        // The screen closes only after the session values have been written.
        view.finishWithResult();
    }

}
