/*
 * Connects DaylightSavingTimeFragment to its inflated layout: the constructor finds the list view
 * by id and stores it on the fragment, and unbind clears it again.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class DaylightSavingTimeFragment_ViewBinding implements Unbinder {
  private DaylightSavingTimeFragment target;

  @UiThread
  public DaylightSavingTimeFragment_ViewBinding(DaylightSavingTimeFragment target, View source) {
    this.target = target;

    // Throws if the view is absent or is not a RecyclerView; the quoted field name goes into that
    // error message.
    target.daylightSavingTimeList = Utils.findRequiredViewAsType(source, R.id.daylightSavingTimeList, "field 'daylightSavingTimeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaylightSavingTimeFragment target = this.target;
    // A second unbind fails here, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daylightSavingTimeList = null;
  }
}
