package com.ralvoria.salam.presentation.common.dialog;

import android.view.View;

import butterknife.a.b_2;

/**
 * Sends taps on the Yes button to the dialog's yesBtnClick, which only calls the listener.
 */
class YesClickListener extends b_2 {
  final AlertDialog_ViewBinding binding;
  final AlertDialog dialog;

  YesClickListener(AlertDialog_ViewBinding binding, AlertDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void a(View view) {
    dialog.yesBtnClick();
  }
}
