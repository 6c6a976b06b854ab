/*
 * Click handler for the Google button. Each click that passes DebouncingOnClickListener's filter
 * calls LoginActivity.googleSignInClick, which makes the presenter launch the Google sign-in
 * intent.
 */
package com.ralvoria.salam.presentation.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoogleSignInClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;

  GoogleSignInClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.googleSignInClick();
  }
}
