/*
 * Shows the sign-up form and acts as the RegistrationView that the injected presenter drives.
 * Button clicks arrive through the view binding's listeners. Back asks the presenter to close the
 * screen, and sign up hands the five raw field texts to the presenter for validation. The
 * presenter answers through the show*Error methods, which set an inline error on the matching box
 * or, for an existing email, a snackbar on the root layout, and through navigateToVerification on
 * success.
 */
package com.ralvoria.salam.presentation.login.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.login.verification.EmailVerificationActivity;

import javax.inject.Inject;

public class RegistrationActivity extends BaseActivity implements RegistrationView {
	@Inject
	RegistrationPresenter presenter;

	ImageButton backButton;

	ImageView logoImage;

	TextView nameTitle;

	EditText nameBox;

	TextView userNameTitle;

	EditText userNameBox;

	TextView emailTitle;

	EditText emailBox;

	TextView passwordTitle;

	EditText passwordBox;

	TextView confirmPasswordTitle;

	EditText confirmPasswordBox;

	Button signUpButton;

	CoordinatorLayout rootLayout;

	/**
	 * Builds the explicit intent other screens use to open registration; it carries no extras.
	 */
	public static Intent createIntent(Context context) {
		return new Intent(context, RegistrationActivity.class);
	}

	void backButtonClick() {
		presenter.goBack();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_registration);
		// Binding must follow setContentView because it looks up the form widgets in the content
		// just set; the widget fields stay null until then.
		ButterKnife.bind(this);
	}

	void signUpButtonClick() {
		hideSoftKeyboard();
		// Texts are passed untrimmed and unchecked; every rule about them is applied in the
		// presenter.
		presenter.signUp(nameBox.getText().toString(), userNameBox.getText().toString(), emailBox.getText().toString(),
				passwordBox.getText().toString(), confirmPasswordBox.getText().toString());
	}

	@Override
	public void showNameError() {
		nameBox.setError(getString(R.string.full_name_invalid));
	}

	@Override
	public void showUserNameError() {
		userNameBox.setError(getString(R.string.username_invalid));
	}

	@Override
	public void showEmailError() {
		emailBox.setError(getString(R.string.email_invalid));
	}

	@Override
	public void showEmailExistsError() {
		showSnackbar(rootLayout, R.string.email_already_exists);
	}

	@Override
	public void showPasswordError() {
		passwordBox.setError(getString(R.string.password_invalid));
	}

	@Override
	public void showPasswordMismatchError() {
		// Both boxes get the same message so the mismatch is flagged on each field.
		passwordBox.setError(getString(R.string.password_confirm_password_not_match));
		confirmPasswordBox.setError(getString(R.string.password_confirm_password_not_match));
	}

	@Override
	public void hideKeyboard() {
		hideSoftKeyboard();
	}

	@Override
	public void close() {
		finish();
	}

	@Override
	public void navigateToVerification(String email, boolean isRegistrationVerification) {
		// Always opens verification in REGISTERED mode, whatever the flag; the email and the flag
		// from the presenter pass through unchanged.
		navigator.openEmailVerification(this, EmailVerificationActivity.VerificationMode.REGISTERED, email,
				isRegistrationVerification);
	}
}
