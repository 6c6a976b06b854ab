/*
 * Forwards a click on the Quran button to the activity's quranButtonClick; the debouncing base
 * class drops further clicks until the pending one has been handled.
 */
package com.ralvoria.salam.presentation.timeline.sai;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuranButtonListener extends DebouncingOnClickListener {
  final SaiActivity_ViewBinding binding;

  final SaiActivity activity;

  QuranButtonListener(SaiActivity_ViewBinding binding, SaiActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.quranButtonClick();
  }
}
