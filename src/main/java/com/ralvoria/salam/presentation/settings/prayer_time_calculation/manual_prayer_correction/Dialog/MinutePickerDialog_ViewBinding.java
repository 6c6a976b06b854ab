/*
 * Connects a MinutePickerDialog to its inflated layout. The constructor finds the picker and two
 * text views by id and stores them in the dialog's package-visible fields. It also wires the no
 * and yes buttons to CancelClickListener and YesClickListener. unbind reverses all of this, and it
 * may run only once per binding.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction.Dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class MinutePickerDialog_ViewBinding implements Unbinder {
  private MinutePickerDialog target;

  /**
   * The two button views are kept only so that unbind can detach their click listeners.
   */
  private View noBtnView;

  private View yesBtnView;

  @UiThread
  public MinutePickerDialog_ViewBinding(final MinutePickerDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.numberPicker, "field 'numberPicker'", ColorChangableNumberPicker.class);
    target.minuteTitle = Utils.findRequiredViewAsType(source, R.id.minuteTitle, "field 'minuteTitle'", TextView.class);
    target.minutePrayer = Utils.findRequiredViewAsType(source, R.id.minutePrayer, "field 'minutePrayer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.noBtn, "method 'cancel'");
    noBtnView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.yesBtn, "method 'set'");
    yesBtnView = view;
    view.setOnClickListener(new YesClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MinutePickerDialog target = this.target;
    // A second unbind fails here with IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberPicker = null;
    target.minuteTitle = null;
    target.minutePrayer = null;

    noBtnView.setOnClickListener(null);
    noBtnView = null;
    yesBtnView.setOnClickListener(null);
    yesBtnView = null;
  }
}
