/*
 * Binds TopicsFragment's tabLayout and topicsPager to views found by id when constructed, and
 * nulls both fields on unbind. The fragment holds the instance as the Unbinder returned by
 * ButterKnife.bind.
 */
package com.ralvoria.salam.presentation.topics;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ralvoria.salam.R;

public class TopicsFragment_ViewBinding implements Unbinder {
  private TopicsFragment target;

  @UiThread
  public TopicsFragment_ViewBinding(TopicsFragment target, View source) {
    this.target = target;

    // A missing view, or one of another class, makes the lookup throw, so the layout must contain
    // both ids.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.topicsPager = Utils.findRequiredViewAsType(source, R.id.topicsPager, "field 'topicsPager'", RtlViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.topicsPager = null;
  }
}
