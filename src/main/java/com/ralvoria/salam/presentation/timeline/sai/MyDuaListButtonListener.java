/*
 * Forwards a click on the dua-list button to the activity's myDuaListButtonClick, through
 * ButterKnife's debouncing listener, which drops further clicks until the pending one is handled.
 */
package com.ralvoria.salam.presentation.timeline.sai;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyDuaListButtonListener extends DebouncingOnClickListener {
  final SaiActivity_ViewBinding binding;

  final SaiActivity activity;

  MyDuaListButtonListener(SaiActivity_ViewBinding binding, SaiActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.myDuaListButtonClick();
  }
}
