/*
 * Binds FinishPlanDialogFragment's fields to views in its layout, wires the continue button's
 * click to the fragment, and undoes all of this in unbind. The constructor fills the fragment's
 * fields. unbind nulls those fields and removes the click listener, so the fragment stops holding
 * the views. Each binding can be unbound once.
 */
package com.ralvoria.salam.presentation.quran.planner.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class FinishPlanDialogFragment_ViewBinding implements Unbinder {
  private FinishPlanDialogFragment target;

  /**
   * Kept because unbind must detach the listener from this same view.
   */
  private View continueBtnView;

  @UiThread
  public FinishPlanDialogFragment_ViewBinding(final FinishPlanDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or of another type, so a
    // layout mismatch shows up at bind time.
    target.checkIcon = Utils.findRequiredViewAsType(source, R.id.checkIcon, "field 'checkIcon'", ImageView.class);
    target.congratulationsTitle = Utils.findRequiredViewAsType(source, R.id.congratulationsTitle, "field 'congratulationsTitle'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.finishIcon = Utils.findRequiredViewAsType(source, R.id.finishIcon, "field 'finishIcon'", ImageView.class);
    // The continue view is looked up once, then cast for the field, kept for unbind and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.continueBtn, "field 'continueBtn' and method 'continueBtnClick'");
    target.continueBtn = Utils.castView(view, R.id.continueBtn, "field 'continueBtn'", Button.class);
    continueBtnView = view;
    view.setOnClickListener(new ContinueButtonListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishPlanDialogFragment target = this.target;
    // A second unbind throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkIcon = null;
    target.congratulationsTitle = null;
    target.message = null;
    target.finishIcon = null;
    target.continueBtn = null;

    continueBtnView.setOnClickListener(null);
    continueBtnView = null;
  }
}
