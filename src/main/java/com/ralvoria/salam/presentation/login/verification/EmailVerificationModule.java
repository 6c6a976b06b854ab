/*
 * Builds the verification screen's objects: a presenter wired to the given view, API and message
 * callback, and an API backed by the data repository. Each call returns a new instance.
 */
package com.ralvoria.salam.presentation.login.verification;

import app.prayer.api.MessageCallback;
import app.repository.DataRepository;

public abstract class EmailVerificationModule {
    static EmailVerificationPresenter providePresenter(EmailVerificationView emailVerificationView, EmailVerificationApi emailVerificationApi, MessageCallback messageCallback) {
        return new EmailVerificationPresenterImpl(emailVerificationView, emailVerificationApi, messageCallback);
    }

    static EmailVerificationApi provideApi(DataRepository dataRepository) {
        return new EmailVerificationApiImpl(dataRepository);
    }
}
