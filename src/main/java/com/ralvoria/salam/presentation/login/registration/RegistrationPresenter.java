package com.ralvoria.salam.presentation.login.registration;

/**
 * Actions the registration screen forwards: submitting the sign-up form and going back.
 */
public interface RegistrationPresenter {
	void signUp(String fullName, String username, String email, String password, String confirmPassword);

	void goBack();
}
