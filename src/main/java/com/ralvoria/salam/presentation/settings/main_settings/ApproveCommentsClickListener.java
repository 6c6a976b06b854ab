/*
 * Relays a tap on the approve-comments row to MainSettingsFragment.approveCommentsButton, which
 * asks the presenter. The debouncing base class ignores taps while an earlier debounced click is
 * still pending.
 */
package com.ralvoria.salam.presentation.settings.main_settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApproveCommentsClickListener extends DebouncingOnClickListener {
  final MainSettingsFragment_ViewBinding binding;

  final MainSettingsFragment fragment;

  ApproveCommentsClickListener(MainSettingsFragment_ViewBinding binding,
      MainSettingsFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.approveCommentsButton();
  }
}
