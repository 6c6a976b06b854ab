/*
 * Looks up the fragment's three views by id in the inflated layout and assigns them to its fields,
 * then clears them again in unbind. The constructor throws if any id is missing or its view has
 * another class, so the layout must hold newPlanView, planView and planFlipper with matching
 * types.
 */
package com.ralvoria.salam.presentation.quran.planner;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.quran.planner.newplan.NewPlanView;
import com.ralvoria.salam.presentation.quran.planner.plan.PlanView;

public class PlannerFragment_ViewBinding implements Unbinder {
  private PlannerFragment target;

  @UiThread
  public PlannerFragment_ViewBinding(PlannerFragment target, View source) {
    this.target = target;

    target.newPlanView = Utils.findRequiredViewAsType(source, R.id.newPlanView, "field 'newPlanView'", NewPlanView.class);
    target.planView = Utils.findRequiredViewAsType(source, R.id.planView, "field 'planView'", PlanView.class);
    target.planFlipper = Utils.findRequiredViewAsType(source, R.id.planFlipper, "field 'planFlipper'", ViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlannerFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPlanView = null;
    target.planView = null;
    target.planFlipper = null;
  }
}
