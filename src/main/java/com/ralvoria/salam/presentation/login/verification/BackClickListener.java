/*
 * Routes a debounced tap on the verification screen's back button to the activity. The activity
 * hands it to its presenter, which then closes the screen.
 */
package com.ralvoria.salam.presentation.login.verification;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final EmailVerificationActivity_ViewBinding binding;

  final EmailVerificationActivity activity;

  BackClickListener(EmailVerificationActivity_ViewBinding binding,
      EmailVerificationActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {

    activity.backButtonClick();
  }
}
