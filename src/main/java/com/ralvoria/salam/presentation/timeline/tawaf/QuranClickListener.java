/*
 * Forwards taps on the Quran button to the activity's quranButtonClick, with ButterKnife's
 * debouncing dropping rapid repeat taps before they reach it.
 */
package com.ralvoria.salam.presentation.timeline.tawaf;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuranClickListener extends DebouncingOnClickListener {
  final TawafActivity_ViewBinding binding;
  final TawafActivity activity;

  QuranClickListener(TawafActivity_ViewBinding binding, TawafActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.quranButtonClick();
  }
}
