/*
 * Implements the resend by passing the address and observer straight to the data repository, with
 * no checks in between. An empty or null address reaches the repository unchanged.
 */
package com.ralvoria.salam.presentation.login.verification;

import app.network.rx.BaseObserver;
import app.repository.DataRepository;

import com.ralvoria.salam.framework.api.entity.MessageResponse;

public class EmailVerificationApiImpl implements EmailVerificationApi {
    private DataRepository client;

    public EmailVerificationApiImpl(DataRepository dataRepository) {
        this.client = dataRepository;
    }

    @Override
    public void resendEmail(String email, BaseObserver<MessageResponse> callback) {
        client.resendVerificationEmail(email, callback);
    }
}
