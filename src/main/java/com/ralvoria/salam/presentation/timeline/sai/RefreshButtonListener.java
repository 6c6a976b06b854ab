/*
 * Forwards a click on the refresh button to the activity's refreshButtonClick; the debouncing base
 * class drops further clicks until the pending one has been handled.
 */
package com.ralvoria.salam.presentation.timeline.sai;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefreshButtonListener extends DebouncingOnClickListener {
  final SaiActivity_ViewBinding binding;

  final SaiActivity activity;

  RefreshButtonListener(SaiActivity_ViewBinding binding, SaiActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.refreshButtonClick();
  }
}
