/*
 * Forwards taps on the dialog's No button to AlertDialog.noBtnClick; the debouncing base class
 * filters out rapid repeated taps before doClick runs.
 */
package com.ralvoria.salam.presentation.common.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoClickListener extends DebouncingOnClickListener {
  final AlertDialog_ViewBinding binding;
  final AlertDialog dialog;

  NoClickListener(AlertDialog_ViewBinding binding, AlertDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.noBtnClick();
  }
}
