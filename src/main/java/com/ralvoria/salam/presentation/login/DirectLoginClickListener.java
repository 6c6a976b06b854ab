/*
 * Click handler for the login button. Each click that passes DebouncingOnClickListener's filter
 * goes to LoginActivity.directLoginButtonClicked, which reads the email and password boxes.
 */
package com.ralvoria.salam.presentation.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DirectLoginClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;

  DirectLoginClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.directLoginButtonClicked();
  }
}
