/*
 * Turns the result of a registration request into calls on the presenter's view. Success hides the
 * keyboard and opens email verification for the submitted address. handleErrorCode maps three
 * error codes to view calls and ignores every other code.
 */
package com.ralvoria.salam.presentation.login.registration;

import app.network.rx.ErrorHandlingObserver;

import com.ralvoria.salam.framework.api.entity.RegistrationResponse;

class RegistrationResponseCallback extends ErrorHandlingObserver<RegistrationResponse> {
  final RegistrationPresenterImpl presenter;

  /**
   * The address captured when signUp ran, so verification opens for exactly what was submitted.
   */
  final String email;

  RegistrationResponseCallback(RegistrationPresenterImpl presenter, String email) {
    this.presenter = presenter;
    this.email = email;
  }

  @Override
  public void onNext(RegistrationResponse registrationResponse) {
    // The base observer runs first, then the keyboard is hidden, then the verification screen opens
    // with the registration flag set.
    super.onNext(registrationResponse);
    presenter.view.hideKeyboard();
    presenter.view.navigateToVerification(email, true);
  }

  @Override
  public void onError(Throwable e) {
    super.onError(e);
  }

  @Override
  protected void handleErrorCode(int errorCode) {
    switch (errorCode) {
      // Code 1000 calls onConnectionError, 1100 calls onServiceError and 1003 shows the
      // email-exists snackbar; any other code produces no view call here.
      case 1000:
        presenter.view.onConnectionError();
        break;

      case 1100:
        presenter.view.onServiceError();
        break;

      case 1003:
        presenter.view.showEmailExistsError();
        break;

    }
  }
}
