/*
 * Drives the verification view from the address given at start-up. In registered mode it shows the
 * address and switches page; in not-verified mode it only switches page. Back and done both close
 * the screen. ResendEmailCallback reads view to confirm a resend.
 */
package com.ralvoria.salam.presentation.login.verification;

import app.prayer.api.MessageCallback;

public class EmailVerificationPresenterImpl implements EmailVerificationPresenter {
    EmailVerificationView view;
    private EmailVerificationApi api;
    private String email;
    private MessageCallback logger;

    public EmailVerificationPresenterImpl(EmailVerificationView view, EmailVerificationApi api, MessageCallback logger) {
        this.view = view;
        this.api = api;
        this.logger = logger;
    }

    @Override
    public void onRegistered(String email) {
        this.email = email;

        view.showEmail(email);
        view.showRegistered();
    }

    @Override
    public void onResendClicked() {
        // Sends the address stored at start-up. It is null if neither onRegistered nor
        // onNotVerified ran first.
        api.resendEmail(email, new ResendEmailCallback(this));
    }

    @Override
    public void onNotVerified(String email) {
        this.email = email;

        view.showNotVerified();
    }

    @Override
    public void onBackClicked() {
        view.close();
    }

    @Override
    public void onDoneClicked() {
        view.close();
    }
}
