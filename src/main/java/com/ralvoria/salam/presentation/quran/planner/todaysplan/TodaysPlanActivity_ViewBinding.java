/*
 * Looks up every view the activity uses in the inflated layout and assigns it to the activity's
 * fields. It also wires the today button's clicks to todayButtonClick through a
 * TodayButtonClickListener. unbind reverses all of this, nulling the fields and detaching the
 * click listener so the button no longer reaches the activity.
 */
package com.ralvoria.salam.presentation.quran.planner.todaysplan;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.quran.planner.todaysplan.calendar.CalendarView;

public class TodaysPlanActivity_ViewBinding implements Unbinder {
  private TodaysPlanActivity target;

  /**
   * Kept so that unbind can remove the click listener after the activity's todayButton field has
   * been nulled.
   */
  private View todayButtonView;

  @UiThread
  public TodaysPlanActivity_ViewBinding(final TodaysPlanActivity target, View source) {
    this.target = target;

    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    target.flipper = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'flipper'", ViewFlipper.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.firstDate = Utils.findRequiredViewAsType(source, R.id.firstDate, "field 'firstDate'", TextView.class);
    target.secondDate = Utils.findRequiredViewAsType(source, R.id.secondDate, "field 'secondDate'", TextView.class);
    target.currentDay = Utils.findRequiredViewAsType(source, R.id.currentDay, "field 'currentDay'", TextView.class);
    // The button is looked up once as a plain View, cast to Button for the field, and reused for
    // the click listener, so one lookup serves both.
    View view = Utils.findRequiredView(source, R.id.todayButton, "field 'todayButton' and method 'todayButtonClick'");
    target.todayButton = Utils.castView(view, R.id.todayButton, "field 'todayButton'", Button.class);
    todayButtonView = view;
    view.setOnClickListener(new TodayButtonClickListener(this, target));
    target.rubasList = Utils.findRequiredViewAsType(source, R.id.rubasList, "field 'rubasList'", RecyclerView.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", CalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodaysPlanActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyText = null;
    target.flipper = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.firstDate = null;
    target.secondDate = null;
    target.currentDay = null;
    target.todayButton = null;
    target.rubasList = null;
    target.calendar = null;

    // Removing the listener drops the reference to the activity that the button holds through it.
    todayButtonView.setOnClickListener(null);
    todayButtonView = null;
  }
}
