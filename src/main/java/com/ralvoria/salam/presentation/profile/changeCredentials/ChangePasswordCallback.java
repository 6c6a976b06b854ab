/*
 * Receives the outcome of the change-password request. On success it closes the screen with
 * RESULT_OK; failures are reported through the session and the view.
 */
package com.ralvoria.salam.presentation.profile.changeCredentials;

import app.network.rx.ErrorHandlingObserver;

import com.ralvoria.salam.framework.api.entity.MessageResponse;

class ChangePasswordCallback  extends ErrorHandlingObserver<MessageResponse> {
    final ChangeCredentialsPresenterImpl presenter;

    ChangePasswordCallback(ChangeCredentialsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(MessageResponse o) {
        super.onNext(o);
        presenter.view.trackPasswordChange();
        // Tracking comes before finishing; finishAfterSave(true) sets RESULT_OK with no data.
        presenter.view.finishAfterSave(true);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.session.showError(e);
    }

    @Override
    protected void handleErrorCode(int code) {
        // Codes 1000, 1100 and 1005 map to the same view calls as in ChangeEmailCallback. Any
        // other code gets no view reaction here.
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
        }
    }
}
