/*
 * Forwards a debounced click on the Asr calculation row to the fragment's
 * setAsrCalculationButtonClick. The view binding creates one in its constructor and detaches it in
 * unbind.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AsrCalculationClickListener extends DebouncingOnClickListener {
  final PrayerTimeCalculationFragment_ViewBinding binding;

  final PrayerTimeCalculationFragment fragment;

  AsrCalculationClickListener(PrayerTimeCalculationFragment_ViewBinding binding, PrayerTimeCalculationFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.setAsrCalculationButtonClick();
  }
}
