/*
 * Observes a resend request. Each response first passes through the base observer, then the
 * presenter's view confirms that the email was sent. Errors go only to the base observer and never
 * call the view.
 */
package com.ralvoria.salam.presentation.login.verification;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.MessageResponse;

class ResendEmailCallback extends BaseObserver<MessageResponse> {
    final EmailVerificationPresenterImpl presenter;

    ResendEmailCallback(EmailVerificationPresenterImpl presenterImpl) {
        super();
        this.presenter = presenterImpl;
    }

    @Override
    public void onNext(MessageResponse messageResponse) {
        super.onNext(messageResponse);
        this.presenter.view.showEmailSent();
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }
}
