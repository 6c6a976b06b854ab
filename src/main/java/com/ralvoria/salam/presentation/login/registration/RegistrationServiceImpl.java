/*
 * Passes each registration straight to DataRepository.registerUser with its arguments unchanged
 * and in the same order, so the repository decides how the request runs and when the callback is
 * fed.
 */
package com.ralvoria.salam.presentation.login.registration;

import app.network.rx.ErrorHandlingObserver;
import app.repository.DataRepository;

import com.ralvoria.salam.framework.api.entity.RegistrationResponse;

public class RegistrationServiceImpl implements RegistrationService {
	private DataRepository api;

	public RegistrationServiceImpl(DataRepository api) {
		this.api = api;
	}

	@Override
	public void registerUser(String firstName, String username, String lastName, String email, String password, ErrorHandlingObserver<RegistrationResponse> callback) {
		api.registerUser(firstName, username, lastName, email, password, callback);
	}
}
