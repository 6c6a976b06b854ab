/*
 * Attaches the planner settings screen's views and click handlers to a PlanerSettingsActivity
 * after the parent binder has bound its own. bind looks up each required view by id, casts it to
 * the field's type and stores it on the target. It also hooks the pause, stop and time-layout
 * views to the matching activity methods. unbind clears the same fields after the parent's unbind,
 * so the activity keeps no view references. The quoted strings passed to each lookup describe the
 * field or method in ButterKnife's error when a required view is missing or has the wrong type.
 */
package com.ralvoria.salam.activities;

import android.view.View;

import com.ralvoria.salam.R;

public class PlanerSettingsActivity$$ViewBinder<T extends com.ralvoria.salam.activities.PlanerSettingsActivity> extends com.ralvoria.salam.activities.BaseAnalyticsActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding runs first so inherited fields are filled before this class binds its
    // own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.quranPlan, "field 'mQuranPlan'");
    target.mQuranPlan = finder.castView(view, R.id.quranPlan, "field 'mQuranPlan'");
    view = finder.findRequiredView(source, R.id.progressBarMyPlan, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBarMyPlan, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.completeMyPlanTxt, "field 'mCompleteTxt'");
    target.mCompleteTxt = finder.castView(view, R.id.completeMyPlanTxt, "field 'mCompleteTxt'");
    view = finder.findRequiredView(source, R.id.daysRemainMyPlan, "field 'mDaysRemainPlan'");
    target.mDaysRemainPlan = finder.castView(view, R.id.daysRemainMyPlan, "field 'mDaysRemainPlan'");
    view = finder.findRequiredView(source, R.id.startDate, "field 'mStartDate'");
    target.mStartDate = finder.castView(view, R.id.startDate, "field 'mStartDate'");
    view = finder.findRequiredView(source, R.id.endDate, "field 'mEndDate'");
    target.mEndDate = finder.castView(view, R.id.endDate, "field 'mEndDate'");
    view = finder.findRequiredView(source, R.id.hours, "field 'mHours'");
    target.mHours = finder.castView(view, R.id.hours, "field 'mHours'");
    view = finder.findRequiredView(source, R.id.minutes, "field 'mMinutes'");
    target.mMinutes = finder.castView(view, R.id.minutes, "field 'mMinutes'");
    view = finder.findRequiredView(source, R.id.switchAlarm, "field 'mSwitch'");
    target.mSwitch = finder.castView(view, R.id.switchAlarm, "field 'mSwitch'");
    // The pause view is both a bound field and a click target, so the same looked-up view is
    // stored and then given a listener.
    view = finder.findRequiredView(source, R.id.pausePlan, "field 'pausePlan' and method 'pausePlan'");
    target.pausePlan = finder.castView(view, R.id.pausePlan, "field 'pausePlan'");
    // ButterKnife's debouncing listener drops a click that comes right after another, so a fast
    // double tap does not run pausePlan twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.pausePlan();
        }
      });
    // The stop and time views only get listeners and are never stored, so unbind has nothing of
    // theirs to clear.
    view = finder.findRequiredView(source, R.id.stopPlan, "method 'stopPlan'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.stopPlan();
        }
      });
    view = finder.findRequiredView(source, R.id.timeLayout, "method 'openTimePicker'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.openTimePicker();
        }
      });
  }

  @Override public void unbind(T target) {
    // Parent fields are cleared first, then this class's fields, mirroring the order in bind.
    super.unbind(target);

    target.mQuranPlan = null;
    target.mProgressBar = null;
    target.mCompleteTxt = null;
    target.mDaysRemainPlan = null;
    target.mStartDate = null;
    target.mEndDate = null;
    target.mHours = null;
    target.mMinutes = null;
    target.mSwitch = null;
    target.pausePlan = null;
  }
}
