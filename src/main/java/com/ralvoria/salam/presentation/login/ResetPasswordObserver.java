/*
 * Receives the server's reply to a password-reset request. On success it records the analytics
 * event and closes the reset dialog. Failures are mapped by code to a service error, a connection
 * error or a not-found message shown inside the dialog.
 */
package com.ralvoria.salam.presentation.login;

import app.network.rx.ErrorHandlingObserver;

import com.ralvoria.salam.framework.api.entity.MessageResponse;

class ResetPasswordObserver extends ErrorHandlingObserver<MessageResponse> {

    final LoginPresenterImpl presenter;

    ResetPasswordObserver(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageResponse response) {
        super.onNext(response);
        presenter.view.trackPasswordResetSent();
        presenter.view.dismissResetPasswordDialog();
    }

    @Override
    public void onError(Throwable e) {
        // Unlike the login observers, this one does not pass errors to the presenter's logger.
        super.onError(e);
    }

    @Override
    protected void handleErrorCode(int code) {
        switch (code) {
            case 1000:
                presenter.view.onServiceError();
                return;
            case 1100:
                presenter.view.onConnectionError();
                return;
            case 1004:
                presenter.view.showResetPasswordError();
                return;
        }
    }
}
