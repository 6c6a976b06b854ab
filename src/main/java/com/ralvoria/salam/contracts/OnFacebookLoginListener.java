package com.ralvoria.salam.contracts;

/** Outcome of a Facebook login started through activities.FacebookLogin. */
public interface OnFacebookLoginListener {

    void onLoginSuccess(String facebookId);

    void onLoginCancel();

    void onLoginFailure();
}
