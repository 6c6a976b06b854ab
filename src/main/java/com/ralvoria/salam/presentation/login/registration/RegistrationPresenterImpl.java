/*
 * Validates sign-up input and starts registration. signUp checks the name, username, email,
 * password strength and confirmation in that order. It stops at the first failure and tells the
 * view which field is wrong. Only input that passes all five checks reaches the service, together
 * with a callback that reports back to this presenter's view.
 */
package com.ralvoria.salam.presentation.login.registration;

import app.prayer.api.MessageCallback;

import com.ralvoria.salam.presentation.common.utils.AppUtils;

public class RegistrationPresenterImpl implements RegistrationPresenter {

	/**
	 * Package-private so RegistrationResponseCallback can reach the view.
	 */
	RegistrationView view;
	private RegistrationService service;
	private MessageCallback logger;

	public RegistrationPresenterImpl(RegistrationView view, RegistrationService service, MessageCallback logger) {
		this.view = view;
		this.service = service;
		this.logger = logger;
	}

	@Override
	public void signUp(String fullName, String username, String email, String password, String confirmPassword) {
		if (!AppUtils.hasMultipleWords(fullName)) {
			view.showNameError();
			return;
		}
		if (!AppUtils.hasNoSpaces(username)) {
			view.showUserNameError();
			return;
		}
		if (!AppUtils.isValidEmail(email)) {
			view.showEmailError();
			return;
		}

		if (!AppUtils.isPasswordStrong(password)) {
			view.showPasswordError();
			return;
		}

		if (!AppUtils.isEqual(password, confirmPassword)) {
			view.showPasswordMismatchError();
			return;
		}
		// The first word is the first name, the remaining words form the last name
		String[] firstSlitName = fullName.split(" ");
		String firstName = firstSlitName[0];
		String lastName = "";
		// Example: "Ana Maria Lopez" builds " Maria Lopez", trimmed to "Maria Lopez". A double
		// space yields an empty element, so "Ana  Lopez" builds "  Lopez", which trim also reduces
		// to "Lopez".
		for (int i = 1; i < firstSlitName.length; i++) {
			lastName = lastName + " " + firstSlitName[i];
		}
		service.registerUser(firstName, username, lastName.trim(), email, password, new RegistrationResponseCallback(this, email));
	}

	@Override
	public void goBack() {
		view.close();
	}
}
