/*
 * Wires a PlanView to its inflated layout. It assigns each view field by id, and for the four plan
 * buttons it also attaches a debounced click listener that calls the matching PlanView method.
 * unbind reverses both steps once: it nulls every field on the view and detaches the four click
 * listeners. A second unbind throws, and PlanView methods that touch these fields, such as
 * bindPlan, cannot run after unbind because the fields are null.
 */
package com.ralvoria.salam.presentation.quran.planner.plan;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class PlanView_ViewBinding implements Unbinder {
  private PlanView target;

  /**
   * The four clickable views are kept here as plain View references so that unbind can remove
   * their listeners after the target's typed fields have been cleared.
   */
  private View todaysPlanButtonView;

  private View readNowButtonView;

  private View switchPlanButtonView;

  private View stopPlanButtonView;

  @UiThread
  public PlanView_ViewBinding(PlanView target, View source) {
    this.target = target;

    View view;
    target.myPlanTitle = Utils.findRequiredViewAsType(source, R.id.myPlanTitle, "field 'myPlanTitle'", TextView.class);
    target.planTitle = Utils.findRequiredViewAsType(source, R.id.planTitle, "field 'planTitle'", TextView.class);
    target.dayTitle = Utils.findRequiredViewAsType(source, R.id.dayTitle, "field 'dayTitle'", TextView.class);
    target.myProgressTitle = Utils.findRequiredViewAsType(source, R.id.myProgressTitle, "field 'myProgressTitle'", TextView.class);
    target.myProgressBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'myProgressBar'", ProgressBar.class);
    target.myProgressValue = Utils.findRequiredViewAsType(source, R.id.myProgressValue, "field 'myProgressValue'", TextView.class);
    target.targetTitle = Utils.findRequiredViewAsType(source, R.id.targetTitle, "field 'targetTitle'", TextView.class);
    target.targetBar = Utils.findRequiredViewAsType(source, R.id.targetBar, "field 'targetBar'", ProgressBar.class);
    target.targetValue = Utils.findRequiredViewAsType(source, R.id.targetValue, "field 'targetValue'", TextView.class);
    target.targetEndDateTitle = Utils.findRequiredViewAsType(source, R.id.targetEndDateTitle, "field 'targetEndDateTitle'", TextView.class);
    target.targetEndDateValue = Utils.findRequiredViewAsType(source, R.id.targetEndDateValue, "field 'targetEndDateValue'", TextView.class);
    target.expectedEndDateTitle = Utils.findRequiredViewAsType(source, R.id.expectedEndDateTitle, "field 'expectedEndDateTitle'", TextView.class);
    target.expectedEndDateValue = Utils.findRequiredViewAsType(source, R.id.expectedEndDateValue, "field 'expectedEndDateValue'", TextView.class);
    // For click-bound buttons the view is first fetched as a generic View, which gets the
    // listener, and is then cast for the typed field. The message names both the field and the
    // method for a missing id.
    view = Utils.findRequiredView(source, R.id.todaysPlanButton, "field 'todaysPlanButton' and method 'todaysPlanButtonClick'");
    target.todaysPlanButton = Utils.castView(view, R.id.todaysPlanButton, "field 'todaysPlanButton'", Button.class);
    todaysPlanButtonView = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another debounced
    // click, so a quick double tap runs todaysPlanButtonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the target argument captured by the constructor, not through this.target,
        // which unbind sets to null.
        target.todaysPlanButtonClick();
      }
    });
    // Set up the same way as todaysPlanButton, sending clicks to readNowButtonClick.
    view = Utils.findRequiredView(source, R.id.readNowButton, "field 'readNowButton' and method 'readNowButtonClick'");
    target.readNowButton = Utils.castView(view, R.id.readNowButton, "field 'readNowButton'", Button.class);
    readNowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.readNowButtonClick();
      }
    });
    // The remaining views are only assigned, with no listener; bindPlan attaches the reminder
    // switch's own listener.
    target.bottomActionContainer = Utils.findRequiredViewAsType(source, R.id.bottomActionContainer, "field 'bottomActionContainer'", LinearLayout.class);
    target.reminderTitle = Utils.findRequiredViewAsType(source, R.id.reminderTitle, "field 'reminderTitle'", TextView.class);
    target.reminderSwitch = Utils.findRequiredViewAsType(source, R.id.reminderSwitch, "field 'reminderSwitch'", Switch.class);
    target.reminderTime = Utils.findRequiredViewAsType(source, R.id.reminderTime, "field 'reminderTime'", TextView.class);
    target.reminderContainer = Utils.findRequiredViewAsType(source, R.id.reminderContainer, "field 'reminderContainer'", ConstraintLayout.class);
    target.planContainer = Utils.findRequiredViewAsType(source, R.id.planContainer, "field 'planContainer'", CardView.class);
    // Set up the same way as the other buttons, sending clicks to switchPlanButtonClick.
    view = Utils.findRequiredView(source, R.id.switchPlanButton, "field 'switchPlanButton' and method 'switchPlanButtonClick'");
    target.switchPlanButton = Utils.castView(view, R.id.switchPlanButton, "field 'switchPlanButton'", Button.class);
    switchPlanButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchPlanButtonClick();
      }
    });
    // Set up the same way, sending clicks to stopPlanButtonClick.
    view = Utils.findRequiredView(source, R.id.stopPlanButton, "field 'stopPlanButton' and method 'stopPlanButtonClick'");
    target.stopPlanButton = Utils.castView(view, R.id.stopPlanButton, "field 'stopPlanButton'", Button.class);
    stopPlanButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopPlanButtonClick();
      }
    });
    target.startDateTitle = Utils.findRequiredViewAsType(source, R.id.startDateTitle, "field 'startDateTitle'", TextView.class);
    target.startDateValue = Utils.findRequiredViewAsType(source, R.id.startDateValue, "field 'startDateValue'", TextView.class);
    target.currentDay = Utils.findRequiredViewAsType(source, R.id.currentDay, "field 'currentDay'", TextView.class);
    target.totalDays = Utils.findRequiredViewAsType(source, R.id.totalDays, "field 'totalDays'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The null check above together with this assignment means only the first unbind does the
    // clearing work.
    this.target = null;

    // Nulling the fields drops the view's references to its children, so any PlanView method that
    // uses them fails after this point.
    target.myPlanTitle = null;
    target.planTitle = null;
    target.dayTitle = null;
    target.myProgressTitle = null;
    target.myProgressBar = null;
    target.myProgressValue = null;
    target.targetTitle = null;
    target.targetBar = null;
    target.targetValue = null;
    target.targetEndDateTitle = null;
    target.targetEndDateValue = null;
    target.expectedEndDateTitle = null;
    target.expectedEndDateValue = null;
    target.todaysPlanButton = null;
    target.readNowButton = null;
    target.bottomActionContainer = null;
    target.reminderTitle = null;
    target.reminderSwitch = null;
    target.reminderTime = null;
    target.reminderContainer = null;
    target.planContainer = null;
    target.switchPlanButton = null;
    target.stopPlanButton = null;
    target.startDateTitle = null;
    target.startDateValue = null;
    target.currentDay = null;
    target.totalDays = null;

    // Detaching the listeners removes the captured reference back to the PlanView, so clicks after
    // unbind no longer reach its methods.
    todaysPlanButtonView.setOnClickListener(null);
    todaysPlanButtonView = null;
    readNowButtonView.setOnClickListener(null);
    readNowButtonView = null;
    switchPlanButtonView.setOnClickListener(null);
    switchPlanButtonView = null;
    stopPlanButtonView.setOnClickListener(null);
    stopPlanButtonView = null;
  }
}
