/*
 * Connects TawafProgressBar's three bar fields to views found by id under a source view, and
 * clears them again on unbind; ButterKnife.bind creates it for a TawafProgressBar.
 */
package com.ralvoria.salam.presentation.common.view.tawafTool;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class TawafProgressBar_ViewBinding implements Unbinder {
  private TawafProgressBar target;

  @UiThread
  public TawafProgressBar_ViewBinding(TawafProgressBar target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view is not an AntiClockWiseProgressBar.
    target.progressBackground = Utils.findRequiredViewAsType(source, R.id.progressBackground, "field 'progressBackground'", AntiClockWiseProgressBar.class);
    target.partOneProgress = Utils.findRequiredViewAsType(source, R.id.partOneProgress, "field 'partOneProgress'", AntiClockWiseProgressBar.class);
    target.partTwoProgress = Utils.findRequiredViewAsType(source, R.id.partTwoProgress, "field 'partTwoProgress'", AntiClockWiseProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TawafProgressBar target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer holds the view.
    this.target = null;

    target.progressBackground = null;
    target.partOneProgress = null;
    target.partTwoProgress = null;
  }
}
