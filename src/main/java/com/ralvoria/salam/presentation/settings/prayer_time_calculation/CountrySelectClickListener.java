/*
 * Forwards a debounced click on the country row to the fragment's countrySelectButtonClick. The
 * view binding attaches it in its constructor and removes it in unbind.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CountrySelectClickListener extends DebouncingOnClickListener {
  final PrayerTimeCalculationFragment_ViewBinding binding;

  final PrayerTimeCalculationFragment fragment;

  CountrySelectClickListener(PrayerTimeCalculationFragment_ViewBinding binding, PrayerTimeCalculationFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.countrySelectButtonClick();
  }
}
