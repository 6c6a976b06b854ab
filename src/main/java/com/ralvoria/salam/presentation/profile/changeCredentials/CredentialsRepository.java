/*
 * Interface the presenter calls to submit credential changes. Each method hands its outcome to the
 * given observer instead of returning it.
 */
package com.ralvoria.salam.presentation.profile.changeCredentials;

import app.network.rx.ErrorHandlingObserver;

import com.ralvoria.salam.framework.api.entity.MessageResponse;

public interface CredentialsRepository {

    void changePassword(String password, String newPassword, ErrorHandlingObserver<MessageResponse> callback);
    void changeEmail(String password, String email, ErrorHandlingObserver<MessageResponse> callback);
}
