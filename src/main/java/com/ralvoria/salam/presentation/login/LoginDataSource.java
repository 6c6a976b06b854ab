/*
 * The login operations LoginPresenterImpl depends on. Email, Google and Facebook logins and
 * password resets report back through an ErrorHandlingObserver, and saveSession stores the tokens
 * and the user id after a success.
 */
package com.ralvoria.salam.presentation.login;

import app.network.rx.ErrorHandlingObserver;

import com.ralvoria.salam.framework.api.entity.LoginResponse;
import com.ralvoria.salam.framework.api.entity.MessageResponse;

public interface LoginDataSource {
    void login(String email, String password, ErrorHandlingObserver<LoginResponse> observer);

    void googleLogin(String id, String firstName, String lastName, String email, ErrorHandlingObserver<LoginResponse> observer);

    void saveSession(String token, String refresh, boolean isVerified, int userId);

    void facebookLogin(String id, String firstName, String lastName, String email, ErrorHandlingObserver<LoginResponse> observer);

    void requestPasswordReset(String email, ErrorHandlingObserver<MessageResponse> observer);
}
