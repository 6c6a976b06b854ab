/*
 * Receives the outcome of the change-email request. On success it records the change and closes
 * the screen with the new email; on error it reports to the session and the view.
 */
package com.ralvoria.salam.presentation.profile.changeCredentials;

import app.network.rx.ErrorHandlingObserver;

import com.ralvoria.salam.framework.api.entity.MessageResponse;

class ChangeEmailCallback extends ErrorHandlingObserver<MessageResponse> {
    final ChangeCredentialsPresenterImpl presenter;
    /**
     * The email captured when the request was made, returned to the caller on success.
     */
    final String email;

    ChangeEmailCallback(ChangeCredentialsPresenterImpl presenter, String email) {
        this.presenter = presenter;
        this.email = email;
    }

    @Override
    public void onNext(MessageResponse o) {
        super.onNext(o);
        presenter.view.trackEmailChange();
        presenter.view.finishWithEmail(email);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Runs after the base class's own error handling, then hands the throwable to
        // session.showError.
        presenter.session.showError(e);
    }

    @Override
    protected void handleErrorCode(int code) {
        // Only these four codes get a screen reaction; compared with the password callback, 1003
        // adds showEmailExists. Any other code gets no view call here.
        switch (code) {
            case 1000:
                presenter.view.showServiceError();
                break;
            case 1100:
                presenter.view.onConnectionError();
                break;
            case 1005:
                presenter.view.showInvalidLogin();
                break;
            case 1003:
                presenter.view.showEmailExists();
                break;
        }
    }
}
