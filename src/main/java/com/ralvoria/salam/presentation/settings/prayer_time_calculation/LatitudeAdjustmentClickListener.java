/*
 * Forwards a debounced click on the latitude adjustment row to the fragment's
 * latitudeAdjustmentButtonClick. The view binding attaches it in its constructor and removes it in
 * unbind.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LatitudeAdjustmentClickListener extends DebouncingOnClickListener {
  final PrayerTimeCalculationFragment_ViewBinding binding;

  final PrayerTimeCalculationFragment fragment;

  LatitudeAdjustmentClickListener(PrayerTimeCalculationFragment_ViewBinding binding, PrayerTimeCalculationFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.latitudeAdjustmentButtonClick();
  }
}
