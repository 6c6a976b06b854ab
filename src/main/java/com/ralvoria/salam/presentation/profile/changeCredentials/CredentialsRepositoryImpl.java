/*
 * Forwards both credential changes unchanged to a DataRepository and passes the caller's observer
 * along, so results reach that observer directly.
 */
package com.ralvoria.salam.presentation.profile.changeCredentials;

import app.network.rx.ErrorHandlingObserver;
import app.repository.DataRepository;

import com.ralvoria.salam.framework.api.entity.MessageResponse;

public class CredentialsRepositoryImpl implements CredentialsRepository {

    DataRepository api;

    public CredentialsRepositoryImpl(DataRepository api) {
        this.api = api;
    }

    @Override
    public void changePassword(String password, String hash, ErrorHandlingObserver<MessageResponse> callback) {
        this.api.changePassword(password, hash, callback  );
    }

    @Override
    public void changeEmail(String password, String email, ErrorHandlingObserver<MessageResponse> callback) {
        this.api.changeEmail(password, email, callback);
    }
}
