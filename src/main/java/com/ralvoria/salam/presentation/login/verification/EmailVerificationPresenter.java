/*
 * Events from the verification screen: the opening mode with its address, and the resend, back and
 * done taps.
 */
package com.ralvoria.salam.presentation.login.verification;

public interface EmailVerificationPresenter {
    void onRegistered(String email);
    void onResendClicked();
    void onNotVerified(String email);
    void onBackClicked();
    void onDoneClicked();
}
