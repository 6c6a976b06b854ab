package com.ralvoria.salam.presentation.common.dialog;

import android.view.View;

import butterknife.a.b_2;

/**
 * Sends taps on the No button to noBtnClick, which dismisses the dialog without calling the
 * listener.
 */
class NoClickListener extends b_2 {
  final AlertDialog_ViewBinding binding;
  final AlertDialog dialog;

  NoClickListener(AlertDialog_ViewBinding binding, AlertDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void a(View view) {
    dialog.noBtnClick();
  }
}
