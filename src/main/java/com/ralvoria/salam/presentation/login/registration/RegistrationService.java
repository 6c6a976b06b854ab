/*
 * The presenter submits a registration through this interface; since the method returns nothing,
 * the outcome arrives only through the observer passed in.
 */
package com.ralvoria.salam.presentation.login.registration;

import app.network.rx.ErrorHandlingObserver;

import com.ralvoria.salam.framework.api.entity.RegistrationResponse;

public interface RegistrationService {
	void registerUser(String firstName, String username, String lastName, String email, String password,
					  ErrorHandlingObserver<RegistrationResponse> callback);
}
