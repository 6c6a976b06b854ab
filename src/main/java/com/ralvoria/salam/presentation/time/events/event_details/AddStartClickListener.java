/*
 * Routes taps on the add-start button to the activity's addStartClick, which asks the presenter
 * for a duration change of 1; the debouncing base class drops rapid repeat taps.
 */
package com.ralvoria.salam.presentation.time.events.event_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddStartClickListener extends DebouncingOnClickListener {
  final EventDetailsActivity_ViewBinding binding;
  final EventDetailsActivity activity;

  AddStartClickListener(EventDetailsActivity_ViewBinding binding, EventDetailsActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.addStartClick();
  }
}
