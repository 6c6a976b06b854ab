/*
 * Binds PlannerDialogFragment's fields to views in the given layout, wires the close view's click
 * to closeButtonClick, and lets unbind reverse this. The constructor runs on the UI thread and
 * must finish before showView, which uses these fields. Each required lookup throws, naming the
 * field, if the id is missing or of another type. unbind nulls every field it set, detaches the
 * close listener, and throws if called a second time.
 */
package com.ralvoria.salam.presentation.quran.planner.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.quran.planner.newplan.NewPlanView;

public class PlannerDialogFragment_ViewBinding implements Unbinder {
  private PlannerDialogFragment target;

  /**
   * Retained so unbind can remove the click listener from this view.
   */
  private View closeView;

  @UiThread
  public PlannerDialogFragment_ViewBinding(final PlannerDialogFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.yesButton = Utils.findRequiredViewAsType(source, R.id.yesButton, "field 'yesButton'", Button.class);
    target.noButton = Utils.findRequiredViewAsType(source, R.id.noButton, "field 'noButton'", Button.class);
    target.stopPlanContainer = Utils.findRequiredViewAsType(source, R.id.stopPlanContainer, "field 'stopPlanContainer'", ConstraintLayout.class);
    target.newPlanView = Utils.findRequiredViewAsType(source, R.id.newPlanView, "field 'newPlanView'", NewPlanView.class);
    // Fetched as a plain view first, so one reference is cast for the field, kept for unbind and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'closeButtonClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageButton.class);
    closeView = view;
    view.setOnClickListener(new CloseButtonListener(this,target));
    // All fields are set before the constructor returns, so the order of the lookups has no
    // effect.
    target.flipper = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'flipper'", ViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlannerDialogFragment target = this.target;
    // target doubles as the bound flag: null means the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.message = null;
    target.yesButton = null;
    target.noButton = null;
    target.stopPlanContainer = null;
    target.newPlanView = null;
    target.close = null;
    target.flipper = null;

    // Detaching the listener drops the view's hold on the CloseButtonListener, which references
    // this binding and the fragment.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
