/*
 * Relays a tap on the Hijri date adjustment row to MainSettingsFragment.hijriDateAdjustmentClick,
 * which forwards it to the presenter. The debouncing base class ignores taps while another click
 * is pending.
 */
package com.ralvoria.salam.presentation.settings.main_settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HijriDateClickListener extends DebouncingOnClickListener {
  final MainSettingsFragment_ViewBinding binding;

  final MainSettingsFragment fragment;

  HijriDateClickListener(MainSettingsFragment_ViewBinding binding, MainSettingsFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.hijriDateAdjustmentClick();
  }
}
