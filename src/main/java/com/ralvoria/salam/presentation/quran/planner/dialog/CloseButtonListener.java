/*
 * Forwards clicks on the planner dialog's close view to PlannerDialogFragment.closeButtonClick,
 * which dismisses the dialog. The DebouncingOnClickListener base decides when a tap reaches
 * doClick, so rapid repeated taps don't each fire.
 */
package com.ralvoria.salam.presentation.quran.planner.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Internal listener for view {@link PlannerDialogFragment#close}'s
 * click events.
 */
class CloseButtonListener extends DebouncingOnClickListener {
    final PlannerDialogFragment_ViewBinding binding;
    final PlannerDialogFragment fragment;

    CloseButtonListener(PlannerDialogFragment_ViewBinding binding,
                        PlannerDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.closeButtonClick();
    }
}
