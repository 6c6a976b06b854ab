/*
 * Forwards a tap on the reset dialog's close button to the fragment, which dismisses itself. The
 * debouncing base class filters rapid repeated clicks before doClick runs.
 */
package com.ralvoria.salam.presentation.login.resetPassword;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final ResetPasswordDialogFragment_ViewBinding binding;

  final ResetPasswordDialogFragment fragment;

  CloseClickListener(ResetPasswordDialogFragment_ViewBinding binding,
      ResetPasswordDialogFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.closeButtonClick();

  }
}
