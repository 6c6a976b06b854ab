/*
 * Click handler for the close button of the sub-pillar bottom sheet. DebouncingOnClickListener
 * drops repeat clicks that arrive in quick succession, and each accepted click calls the dialog's
 * closeClicked.
 */
package com.ralvoria.salam.presentation.topics.news.select_subpillar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final SelectSubPillarBottomSheetDialog_ViewBinding binding;

  final SelectSubPillarBottomSheetDialog dialog;

  CloseClickListener(SelectSubPillarBottomSheetDialog_ViewBinding binding,
      SelectSubPillarBottomSheetDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.closeClicked();
  }
}
