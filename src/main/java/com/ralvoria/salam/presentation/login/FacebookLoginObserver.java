/*
 * Receives the server's reply to a Facebook-based login. On success it records the Facebook
 * sign-in in analytics and lets the presenter save the session and close the screen. Errors go to
 * the presenter's logger.
 */
package com.ralvoria.salam.presentation.login;

import app.network.rx.ErrorHandlingObserver;

import com.ralvoria.salam.framework.api.entity.LoginResponse;

class FacebookLoginObserver extends ErrorHandlingObserver<LoginResponse> {
    final LoginPresenterImpl presenter;

    FacebookLoginObserver(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(LoginResponse response) {
        super.onNext(response);
        presenter.view.trackFacebookLogin();
        presenter.handleLoginResponse(response);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.logger.showError(e);
    }

    @Override
    protected void handleErrorCode(int code) {
        // Only codes 1000 and 1100 produce a message, and any other code shows nothing here.
        switch (code) {
            case 1000:
                presenter.view.onServiceError();
                return;
            case 1100:
                presenter.view.onConnectionError();
        }
    }

}
