/*
 * Display actions the presenter calls on the verification screen, including closing it.
 */
package com.ralvoria.salam.presentation.login.verification;

interface EmailVerificationView {
    void showEmail(String email);
    void showEmailSent();
    void showRegistered();
    void showNotVerified();

    void close();
}
