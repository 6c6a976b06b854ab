/*
 * Relays a tap on the rate-us row to MainSettingsFragment.rateUstButtonClick, which calls
 * presenter.onRateUsClick. The debouncing base class ignores taps while another is pending.
 */
package com.ralvoria.salam.presentation.settings.main_settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RateUsClickListener extends DebouncingOnClickListener {
  final MainSettingsFragment_ViewBinding binding;

  final MainSettingsFragment fragment;

  RateUsClickListener(MainSettingsFragment_ViewBinding binding, MainSettingsFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.rateUstButtonClick();
  }
}
