/*
 * Click handler for the forgot-password text. Each debounced click goes to
 * LoginActivity.forgotPasswordClick, which leads the presenter to open the reset-password dialog.
 */
package com.ralvoria.salam.presentation.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotPasswordClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;

  ForgotPasswordClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.forgotPasswordClick();
  }
}
