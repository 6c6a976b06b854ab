package com.ralvoria.salam.presentation.common.dialog;

import android.view.View;

import butterknife.a.b_2;

/**
 * Sends taps on the close button to closeButtonClick, which dismisses the dialog.
 */
class CloseClickListener extends b_2 {
  final AlertDialog_ViewBinding binding;
  final AlertDialog dialog;

  CloseClickListener(AlertDialog_ViewBinding binding, AlertDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void a(View view) {
    dialog.closeButtonClick();
  }
}
