/*
 * Routes a debounced tap on the verification screen's done button to the activity and then to its
 * presenter, which closes the screen just as back does.
 */
package com.ralvoria.salam.presentation.login.verification;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoneClickListener extends DebouncingOnClickListener {
  final EmailVerificationActivity_ViewBinding binding;

  final EmailVerificationActivity activity;

  DoneClickListener(EmailVerificationActivity_ViewBinding binding,
      EmailVerificationActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {

    activity.doneButtonClick();
  }
}
