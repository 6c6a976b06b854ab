/*
 * Forwards clicks on the finish-plan dialog's continue button to
 * FinishPlanDialogFragment.continueBtnClick. The DebouncingOnClickListener base decides when a tap
 * reaches doClick, so quick repeated taps are not each passed on.
 */
package com.ralvoria.salam.presentation.quran.planner.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Internal listener for view {@link FinishPlanDialogFragment#continueBtn}'s
 * click events.
 */
class ContinueButtonListener extends DebouncingOnClickListener {
  final FinishPlanDialogFragment_ViewBinding binding;
  final FinishPlanDialogFragment fragment;

  ContinueButtonListener(FinishPlanDialogFragment_ViewBinding binding,
                         FinishPlanDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.continueBtnClick();
  }
}
