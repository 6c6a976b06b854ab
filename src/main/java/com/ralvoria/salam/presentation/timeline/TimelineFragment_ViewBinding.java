/*
 * Binds TimelineFragment's list and navigation bar from the inflated fragment layout, and nulls
 * them on unbind, which TimelineFragment calls from onDestroyView.
 */
package com.ralvoria.salam.presentation.timeline;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.view.PhaseNavigationView;

public class TimelineFragment_ViewBinding implements Unbinder {
  private TimelineFragment target;

  @UiThread
  public TimelineFragment_ViewBinding(TimelineFragment target, View source) {
    this.target = target;

    // Both lookups are required and throw if fragment_timeline lacks either id, so these fields
    // are non-null between bind and unbind.
    target.phasesList = Utils.findRequiredViewAsType(source, R.id.phasesList, "field 'phasesList'", RecyclerView.class);
    target.phaseNavigationView = Utils.findRequiredViewAsType(source, R.id.phaseNavigationView, "field 'phaseNavigationView'", PhaseNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelineFragment target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phasesList = null;
    target.phaseNavigationView = null;
  }
}
