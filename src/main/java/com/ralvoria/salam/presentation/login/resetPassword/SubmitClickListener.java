/*
 * Forwards a tap on the reset dialog's submit button to the fragment's submitButtonClick, once the
 * debouncing base class has filtered rapid repeated clicks.
 */
package com.ralvoria.salam.presentation.login.resetPassword;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  final ResetPasswordDialogFragment_ViewBinding binding;

  final ResetPasswordDialogFragment fragment;

  SubmitClickListener(ResetPasswordDialogFragment_ViewBinding binding,
      ResetPasswordDialogFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {

    fragment.submitButtonClick();
  }
}
