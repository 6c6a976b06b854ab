/*
 * Relays a tap on the reset row to MainSettingsFragment.resetAppClick, which calls
 * presenter.onResetAppClick. The debouncing base class ignores taps while another is pending.
 */
package com.ralvoria.salam.presentation.settings.main_settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetAppClickListener extends DebouncingOnClickListener {
  final MainSettingsFragment_ViewBinding binding;

  final MainSettingsFragment fragment;

  ResetAppClickListener(MainSettingsFragment_ViewBinding binding, MainSettingsFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.resetAppClick();
  }
}
