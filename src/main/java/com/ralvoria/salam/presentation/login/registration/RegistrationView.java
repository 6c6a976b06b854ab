package com.ralvoria.salam.presentation.login.registration;

import com.ralvoria.salam.presentation.common.view.PlaybackListener;

/**
 * Error codes from registration are also reported through the error callbacks this interface
 * inherits.
 */
interface RegistrationView extends PlaybackListener {
	void showNameError();

	void showUserNameError();

	void showEmailError();

	void showEmailExistsError();

	void showPasswordError();

	void showPasswordMismatchError();

	void hideKeyboard();

	void close();

	void navigateToVerification(String email, boolean registration);
}
