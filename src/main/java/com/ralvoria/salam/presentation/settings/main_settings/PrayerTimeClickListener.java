/*
 * Relays a tap on the prayer time calculation row to
 * MainSettingsFragment.prayerTimeCalculationClick, which calls the presenter. The debouncing base
 * class drops taps while another is pending.
 */
package com.ralvoria.salam.presentation.settings.main_settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrayerTimeClickListener extends DebouncingOnClickListener {
  final MainSettingsFragment_ViewBinding binding;

  final MainSettingsFragment fragment;

  PrayerTimeClickListener(MainSettingsFragment_ViewBinding binding, MainSettingsFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.prayerTimeCalculationClick();
  }
}
