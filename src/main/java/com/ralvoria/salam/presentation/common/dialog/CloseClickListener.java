/*
 * Forwards taps on the dialog's close view to AlertDialog.closeButtonClick; the debouncing base
 * class filters out rapid repeated taps before doClick runs.
 */
package com.ralvoria.salam.presentation.common.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final AlertDialog_ViewBinding binding;
  final AlertDialog dialog;

  CloseClickListener(AlertDialog_ViewBinding binding, AlertDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.closeButtonClick();
  }
}
