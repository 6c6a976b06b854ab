/*
 * Forwards a debounced click on the prayer time conventions row to the fragment's
 * prayerTimeConventionsButtonClick. The view binding attaches it in its constructor and removes it
 * in unbind.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrayerTimeConventionsClickListener extends DebouncingOnClickListener {
  final PrayerTimeCalculationFragment_ViewBinding binding;

  final PrayerTimeCalculationFragment fragment;

  PrayerTimeConventionsClickListener(PrayerTimeCalculationFragment_ViewBinding binding, PrayerTimeCalculationFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.prayerTimeConventionsButtonClick();
  }
}
