/*
 * Binds MinutePickerDialog's number picker and two text views from its layout, and routes the no
 * and yes buttons to cancel and set.
 */
package com.ralvoria.salam.views;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvoria.salam.R;

public class MinutePickerDialog$$ViewBinder<T extends com.ralvoria.salam.views.MinutePickerDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails, quoting the field or method name, if the id is missing from
   * source, so the layout must contain all five ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.numberPicker, "field 'numberPicker'");
    target.numberPicker = finder.castView(view, R.id.numberPicker, "field 'numberPicker'");
    view = finder.findRequiredView(source, R.id.minuteTitle, "field 'minuteTitle'");
    target.minuteTitle = finder.castView(view, R.id.minuteTitle, "field 'minuteTitle'");
    view = finder.findRequiredView(source, R.id.minutePrayer, "field 'minutePrayer'");
    target.minutePrayer = finder.castView(view, R.id.minutePrayer, "field 'minutePrayer'");
    view = finder.findRequiredView(source, R.id.noBtn, "method 'cancel'");
    // A debouncing listener, so taps in quick succession do not run cancel or set more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.cancel();
      }
    });
    view = finder.findRequiredView(source, R.id.yesBtn, "method 'set'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.set();
      }
    });
  }

  /**
   * Clears only the three view fields; the button listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.numberPicker = null;
    target.minuteTitle = null;
    target.minutePrayer = null;
  }
}
