/*
 * Binds the fragment's RecyclerView field to the view with id prayerTimeConventionsList in the
 * given root, and throws if that view is missing or is not a RecyclerView. unbind clears both that
 * field and the stored target. A second unbind throws IllegalStateException because target is
 * already null.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class PrayerTimeConventionsFragment_ViewBinding implements Unbinder {
  private PrayerTimeConventionsFragment target;

  @UiThread
  public PrayerTimeConventionsFragment_ViewBinding(PrayerTimeConventionsFragment target,
      View source) {
    this.target = target;

    target.prayerTimeConventionsList = Utils.findRequiredViewAsType(source, R.id.prayerTimeConventionsList, "field 'prayerTimeConventionsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrayerTimeConventionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prayerTimeConventionsList = null;
  }
}
