/*
 * Connects the two view fields of HijriDateAdjustmentFragment to the inflated layout and later
 * clears them. The constructor looks up each view by id and expected type, and throws an exception
 * naming the field if the view is absent or of another type. unbind sets both fields back to null.
 */
package com.ralvoria.salam.presentation.settings.hijri_date_adjustment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class HijriDateAdjustmentFragment_ViewBinding implements Unbinder {
  private HijriDateAdjustmentFragment target;

  @UiThread
  public HijriDateAdjustmentFragment_ViewBinding(HijriDateAdjustmentFragment target, View source) {
    this.target = target;

    target.hijriDate = Utils.findRequiredViewAsType(source, R.id.hijriDate, "field 'hijriDate'", TextView.class);
    target.hijriDateAdjustmentList = Utils.findRequiredViewAsType(source, R.id.hijriDateAdjustmentList, "field 'hijriDateAdjustmentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HijriDateAdjustmentFragment target = this.target;
    // A binding can be cleared only once: target is nulled on the first call, so a second unbind
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hijriDate = null;
    target.hijriDateAdjustmentList = null;
  }
}
