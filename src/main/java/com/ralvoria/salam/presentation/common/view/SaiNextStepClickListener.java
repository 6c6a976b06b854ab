/*
 * Forwards debounced clicks on the Sai tool's next-step button to the tool view's
 * onNextStepButtonClick.
 */
package com.ralvoria.salam.presentation.common.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaiNextStepClickListener extends DebouncingOnClickListener {

  final SaiToolView_ViewBinding binding;

  final SaiToolView toolView;

  SaiNextStepClickListener(SaiToolView_ViewBinding binding, SaiToolView toolView) {
    this.binding = binding;
    this.toolView = toolView;
  }

  @Override
  public void doClick(View view) {
    this.toolView.onNextStepButtonClick();
  }
}
