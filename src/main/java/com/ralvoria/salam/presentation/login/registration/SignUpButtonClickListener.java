/*
 * Routes clicks on the sign-up button into RegistrationActivity.signUpButtonClick, which submits
 * the form; the debouncing base class first screens out rapid repeat clicks.
 */
package com.ralvoria.salam.presentation.login.registration;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpButtonClickListener extends DebouncingOnClickListener {
  final RegistrationActivity_ViewBinding binding;

  final RegistrationActivity activity;

  SignUpButtonClickListener(RegistrationActivity_ViewBinding binding, RegistrationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.signUpButtonClick();
  }
}
