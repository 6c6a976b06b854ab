/*
 * Connects a QuranPlanerFragment to the views of its inflated layout. bind looks up each required
 * id under the given source, casts it to the type of the matching field and stores it on the
 * fragment. It then attaches debounced click listeners to four more views, and each listener
 * forwards to one of the fragment's open handler methods. unbind clears every stored view field so
 * the fragment stops holding views of a destroyed layout. bind must run before the fragment
 * touches any of these fields, and they read as null again after unbind.
 */
package com.ralvoria.salam.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvoria.salam.R;

/**
 * The type bound lets one binder serve the fragment or any subclass of it, because it only writes
 * fields and calls handler methods declared on QuranPlanerFragment.
 */
public class QuranPlanerFragment$$ViewBinder<T extends QuranPlanerFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails when the id is not found under source, and its quoted
   * description names the field or method in that error. castView then checks the found view
   * against the field's declared type, so a layout with a view of the wrong class fails here
   * rather than at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The personal plan card's views are bound first, then the Ramadan card's, then the plan list
    // and the surrounding containers. A missing id stops binding at that point, so the fields
    // after it stay unset.
    view = finder.findRequiredView(source, R.id.monthMyPlan, "field 'monthMyPlan'");
    target.monthMyPlan = finder.castView(view, R.id.monthMyPlan, "field 'monthMyPlan'");
    view = finder.findRequiredView(source, R.id.dayMyPlan, "field 'dayMyPlan'");
    target.dayMyPlan = finder.castView(view, R.id.dayMyPlan, "field 'dayMyPlan'");
    view = finder.findRequiredView(source, R.id.titleOfMyPlan, "field 'titleOfMyPlan'");
    target.titleOfMyPlan = finder.castView(view, R.id.titleOfMyPlan, "field 'titleOfMyPlan'");
    view = finder.findRequiredView(source, R.id.pausedTv, "field 'pausedTv'");
    target.pausedTv = finder.castView(view, R.id.pausedTv, "field 'pausedTv'");
    view = finder.findRequiredView(source, R.id.readNowMyPlan, "field 'readNowMyPlan'");
    target.readNowMyPlan = finder.castView(view, R.id.readNowMyPlan, "field 'readNowMyPlan'");
    view = finder.findRequiredView(source, R.id.layoutActions, "field 'layoutActions'");
    target.layoutActions = finder.castView(view, R.id.layoutActions, "field 'layoutActions'");
    view = finder.findRequiredView(source, R.id.planIsDoneText, "field 'planIsDoneText'");
    target.planIsDoneText = finder.castView(view, R.id.planIsDoneText, "field 'planIsDoneText'");
    view = finder.findRequiredView(source, R.id.btnReactivate, "field 'btnReactivate'");
    target.btnReactivate = finder.castView(view, R.id.btnReactivate, "field 'btnReactivate'");
    view = finder.findRequiredView(source, R.id.layoutPlanFinished, "field 'layoutPlanFinished'");
    target.layoutPlanFinished = finder.castView(view, R.id.layoutPlanFinished, "field 'layoutPlanFinished'");
    view = finder.findRequiredView(source, R.id.progressBarMyPlan, "field 'progressBarMyPlan'");
    target.progressBarMyPlan = finder.castView(view, R.id.progressBarMyPlan, "field 'progressBarMyPlan'");
    view = finder.findRequiredView(source, R.id.completionTvMyPlan, "field 'completionTvMyPlan'");
    target.completionTvMyPlan = finder.castView(view, R.id.completionTvMyPlan, "field 'completionTvMyPlan'");
    view = finder.findRequiredView(source, R.id.daysRemainMyPlan, "field 'daysRemainMyPlan'");
    target.daysRemainMyPlan = finder.castView(view, R.id.daysRemainMyPlan, "field 'daysRemainMyPlan'");
    view = finder.findRequiredView(source, R.id.myPlanLayoutData, "field 'myPlanLayoutData'");
    target.myPlanLayoutData = finder.castView(view, R.id.myPlanLayoutData, "field 'myPlanLayoutData'");
    view = finder.findRequiredView(source, R.id.ramadanMonthPlan, "field 'ramadanMonthPlan'");
    target.ramadanMonthPlan = finder.castView(view, R.id.ramadanMonthPlan, "field 'ramadanMonthPlan'");
    view = finder.findRequiredView(source, R.id.ramadandayPlan, "field 'ramadandayPlan'");
    target.ramadandayPlan = finder.castView(view, R.id.ramadandayPlan, "field 'ramadandayPlan'");
    view = finder.findRequiredView(source, R.id.ramadanTitlePlan, "field 'ramadanTitlePlan'");
    target.ramadanTitlePlan = finder.castView(view, R.id.ramadanTitlePlan, "field 'ramadanTitlePlan'");
    view = finder.findRequiredView(source, R.id.ramadanReadNowPlan, "field 'ramadanReadNowPlan'");
    target.ramadanReadNowPlan = finder.castView(view, R.id.ramadanReadNowPlan, "field 'ramadanReadNowPlan'");
    view = finder.findRequiredView(source, R.id.ramadanLayoutActions, "field 'ramadanLayoutActions'");
    target.ramadanLayoutActions = finder.castView(view, R.id.ramadanLayoutActions, "field 'ramadanLayoutActions'");
    view = finder.findRequiredView(source, R.id.ramadanPlanIsDoneText, "field 'ramadanPlanIsDoneText'");
    target.ramadanPlanIsDoneText = finder.castView(view, R.id.ramadanPlanIsDoneText, "field 'ramadanPlanIsDoneText'");
    // The layout id and the field name differ here: the view with id ramadanLayoutPlanFinished is
    // stored in the field ramadanLayoutFinished, and the description names the field.
    view = finder.findRequiredView(source, R.id.ramadanLayoutPlanFinished, "field 'ramadanLayoutFinished'");
    target.ramadanLayoutFinished = finder.castView(view, R.id.ramadanLayoutPlanFinished, "field 'ramadanLayoutFinished'");
    view = finder.findRequiredView(source, R.id.ramadanProgressPlan, "field 'ramadanProgressPlan'");
    target.ramadanProgressPlan = finder.castView(view, R.id.ramadanProgressPlan, "field 'ramadanProgressPlan'");
    view = finder.findRequiredView(source, R.id.ramadanCompletionPlan, "field 'ramadanCompletionPlan'");
    target.ramadanCompletionPlan = finder.castView(view, R.id.ramadanCompletionPlan, "field 'ramadanCompletionPlan'");
    view = finder.findRequiredView(source, R.id.ramadanDaysRemain, "field 'ramadanDaysRemain'");
    target.ramadanDaysRemain = finder.castView(view, R.id.ramadanDaysRemain, "field 'ramadanDaysRemain'");
    view = finder.findRequiredView(source, R.id.ramadanLayoutData, "field 'ramadanLayoutData'");
    target.ramadanLayoutData = finder.castView(view, R.id.ramadanLayoutData, "field 'ramadanLayoutData'");
    view = finder.findRequiredView(source, R.id.quranPlanerList, "field 'quranPlanerList'");
    target.quranPlanerList = finder.castView(view, R.id.quranPlanerList, "field 'quranPlanerList'");
    view = finder.findRequiredView(source, R.id.layoutToLower, "field 'layoutToLower'");
    target.layoutToLower = finder.castView(view, R.id.layoutToLower, "field 'layoutToLower'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.ramadanPausedTv, "field 'ramadanPausedTv'");
    target.ramadanPausedTv = finder.castView(view, R.id.ramadanPausedTv, "field 'ramadanPausedTv'");
    view = finder.findRequiredView(source, R.id.ramadanBtnReactivate, "field 'ramadanBtnReactivate'");
    target.ramadanBtnReactivate = finder.castView(view, R.id.ramadanBtnReactivate, "field 'ramadanBtnReactivate'");
    // The four click targets are looked up only to attach listeners. They are not kept in fields,
    // so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.todaysPlanMyPlan, "method 'openCalendarView'");
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been handled on the main thread. This keeps a quick double tap from opening the calendar or
    // settings screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openCalendarView();
      }
    });
    view = finder.findRequiredView(source, R.id.settingsMyplan, "method 'openSettingsView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openSettingsView();
      }
    });
    view = finder.findRequiredView(source, R.id.ramadanTodayPlan, "method 'openCalendarRamadanView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openCalendarRamadanView();
      }
    });
    view = finder.findRequiredView(source, R.id.ramadanSettingsPlan, "method 'openSettingsRamadanView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openSettingsRamadanView();
      }
    });
  }

  /**
   * Clears exactly the fields that bind set, in the same order. The click listeners are left on
   * their views.
   */
  @Override public void unbind(T target) {
    target.monthMyPlan = null;
    target.dayMyPlan = null;
    target.titleOfMyPlan = null;
    target.pausedTv = null;
    target.readNowMyPlan = null;
    target.layoutActions = null;
    target.planIsDoneText = null;
    target.btnReactivate = null;
    target.layoutPlanFinished = null;
    target.progressBarMyPlan = null;
    target.completionTvMyPlan = null;
    target.daysRemainMyPlan = null;
    target.myPlanLayoutData = null;
    target.ramadanMonthPlan = null;
    target.ramadandayPlan = null;
    target.ramadanTitlePlan = null;
    target.ramadanReadNowPlan = null;
    target.ramadanLayoutActions = null;
    target.ramadanPlanIsDoneText = null;
    target.ramadanLayoutFinished = null;
    target.ramadanProgressPlan = null;
    target.ramadanCompletionPlan = null;
    target.ramadanDaysRemain = null;
    target.ramadanLayoutData = null;
    target.quranPlanerList = null;
    target.layoutToLower = null;
    target.scrollView = null;
    target.ramadanPausedTv = null;
    target.ramadanBtnReactivate = null;
  }
}
