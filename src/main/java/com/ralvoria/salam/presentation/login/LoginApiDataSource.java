/*
 * A LoginDataSource backed by a DataRepository. Each login or reset call goes straight to the
 * repository with the caller's observer, and saveSession writes the tokens, the logged-in flag and
 * the user id into it.
 */
package com.ralvoria.salam.presentation.login;

import app.network.rx.ErrorHandlingObserver;
import app.repository.DataRepository;

import com.ralvoria.salam.framework.api.entity.LoginResponse;
import com.ralvoria.salam.framework.api.entity.MessageResponse;

public class LoginApiDataSource implements LoginDataSource {

    private DataRepository api;

    public LoginApiDataSource(DataRepository api) {
        this.api = api;
    }

    @Override
    public void login(String email, String password, ErrorHandlingObserver<LoginResponse> observer) {
        // The result or the error reaches the observer, and nothing is returned here.
        api.login(email, password, observer);
    }

    @Override
    public void googleLogin(String id, String firstName, String lastName, String email, ErrorHandlingObserver<LoginResponse> observer) {
        api.googleLogin(id, firstName, lastName, email, observer);
    }

    /**
     * Writes four values one after another with no rollback. LoginPresenterImpl passes true for
     * isVerified, so setLoggedIn receives true after a successful login.
     */
    @Override
    public void saveSession(String token, String refresh, boolean isVerified, int userId) {
        api.setAuthToken(token);
        api.setRefreshToken(refresh);
        api.setLoggedIn(isVerified);
        api.setUserId(userId);
    }

    @Override
    public void facebookLogin(String id, String firstName, String lastName, String email, ErrorHandlingObserver<LoginResponse> observer) {
        api.facebookLogin(id, firstName, lastName, email, observer);
    }

    @Override
    public void requestPasswordReset(String email, ErrorHandlingObserver<MessageResponse> observer) {
        api.requestPasswordReset(email, observer);
    }
}
