/*
 * Binds the activity's layout views to its annotated fields and its Today button click to
 * showTodaySurah, after the parent binder has bound its own fields. Each lookup goes through the
 * Finder against the given source. unbind later drops the six field references so the views can be
 * released.
 */
package com.ralvoria.salam.activities;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvoria.salam.R;
import com.ralvoria.salam.views.AutoResizeTextView;

public class CalendarPlannerActivity$$ViewBinder<T extends CalendarPlannerActivity > extends com.ralvoria.salam.activities.BaseAnalyticsActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so base-class fields are set before this activity's fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is missing from the layout. The quoted description names
    // the field in that error, and castView uses it again if the view has the wrong type for the
    // field.
    view = finder.findRequiredView(source, R.id.islamicMonth, "field 'mIslamicMonthTxt'");
    target.mIslamicMonthTxt = finder.castView(view, R.id.islamicMonth, "field 'mIslamicMonthTxt'");
    view = finder.findRequiredView(source, R.id.calendarViewPager, "field 'mCalendarViewPager'");
    target.mCalendarViewPager = finder.castView(view, R.id.calendarViewPager, "field 'mCalendarViewPager'");
    view = finder.findRequiredView(source, R.id.month, "field 'mMonth'");
    target.mMonth = finder.castView(view, R.id.month, "field 'mMonth'");
    view = finder.findRequiredView(source, R.id.listViewRubas, "field 'lvRubas'");
    target.lvRubas = finder.castView(view, R.id.listViewRubas, "field 'lvRubas'");
    view = finder.findRequiredView(source, R.id.readingDay, "field 'readingDay'");
    target.readingDay = finder.castView(view, R.id.readingDay, "field 'readingDay'");
    view = finder.findRequiredView(source, R.id.noReadingTv, "field 'noReadingTv'");
    target.noReadingTv = finder.castView(view, R.id.noReadingTv, "field 'noReadingTv'");
    view = finder.findRequiredView(source, R.id.todayBtn, "method 'showTodaySurah'");
    // The debouncing wrapper ignores further clicks until the current one has been handled, so
    // rapid taps do not run showTodaySurah twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.showTodaySurah();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mIslamicMonthTxt = null;
    target.mCalendarViewPager = null;
    target.mMonth = null;
    target.lvRubas = null;
    target.readingDay = null;
    target.noReadingTv = null;
  }
}
