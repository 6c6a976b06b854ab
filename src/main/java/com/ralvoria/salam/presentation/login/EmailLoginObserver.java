/*
 * Receives the result of an email and password login. On success it records the analytics event
 * and hands the response to the presenter, which saves the session and closes the screen. On an
 * HTTP failure it reads the server's code from a response header, falling back to 1000, and maps
 * that code to a view message or, for 1002, to the email verification screen. Every error is also
 * passed to the presenter's logger.
 */
package com.ralvoria.salam.presentation.login;

import app.network.rx.ErrorHandlingObserver;

import com.ralvoria.salam.framework.api.entity.LoginResponse;

import retrofit2.HttpException;

class EmailLoginObserver extends ErrorHandlingObserver<LoginResponse> {

    final LoginPresenterImpl presenter;
    /**
     * The address the user typed, kept so that a 1002 failure can open email verification for it.
     */
    final String email;

    EmailLoginObserver(LoginPresenterImpl presenter, String email) {
        this.presenter = presenter;
        this.email = email;
    }

    @Override
    public void onNext(LoginResponse response) {
        super.onNext(response);
        presenter.view.trackDirectLogin();
        presenter.handleLoginResponse(response);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            int code = 1000;
            // The server reports its own error code in the "sparkCode" header.
            String returnedCode = exception.response()
                    .headers()
                    .get("sparkCode");
            if (returnedCode != null) {
                code = Integer.valueOf(returnedCode);
            }

            if (code == 1002) {
                presenter.view.navigateToEmailVerification(email, false);
            }

            // Code 1002 has no case in handleErrorCode, so after the navigation above no further
            // message is shown.
            handleErrorCode(code);
        }

        presenter.logger.showError(e);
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
            case 1001:
                presenter.view.showInvalidLoginError();
                return;
            case 1004:
                presenter.view.showEmailNotFound();
                return;
        }
    }
}
