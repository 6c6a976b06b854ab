/*
 * Requests a resend of the verification email, delivering the response to an observer.
 */
package com.ralvoria.salam.presentation.login.verification;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.MessageResponse;

public interface EmailVerificationApi {
    void resendEmail(String email, BaseObserver<MessageResponse> callback);
}
