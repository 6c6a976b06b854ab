/*
 * Fills and later clears the fragment's prayersList field from its inflated view.
 */
package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class PrayersListFragment_ViewBinding implements Unbinder {
  private PrayersListFragment target;

  @UiThread
  public PrayersListFragment_ViewBinding(PrayersListFragment target, View source) {
    this.target = target;

    // Throws if the fragment's layout has no prayersList view of RecyclerView type.
    target.prayersList = Utils.findRequiredViewAsType(source, R.id.prayersList, "field 'prayersList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrayersListFragment target = this.target;
    // Only one unbind is allowed: target is nulled before the field, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prayersList = null;
  }
}
