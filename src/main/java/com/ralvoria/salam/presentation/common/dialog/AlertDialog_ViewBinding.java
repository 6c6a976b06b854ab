/*
 * ButterKnife.bind creates this for an AlertDialog. The constructor looks up the two text views
 * and three buttons in the inflated view, assigns the text views to the dialog's fields, and gives
 * each button a listener that calls the matching dialog method. unbind reverses this and may run
 * only once; a second call throws IllegalStateException.
 */
package com.ralvoria.salam.presentation.common.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class AlertDialog_ViewBinding implements Unbinder {
  private AlertDialog target;

  private View yesBtnView;

  private View closeDialogView;

  private View noBtnView;

  @UiThread
  public AlertDialog_ViewBinding(AlertDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type; the quoted name goes
    // into that error message.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.questionTextView, "field 'questionTextView'", TextView.class);
    // One view reference is kept per button so unbind() can detach its click listener later.
    view = Utils.findRequiredView(source, R.id.yesBtn, "method 'yesBtnClick'");
    yesBtnView = view;
    view.setOnClickListener(new YesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.closeDialog, "method 'closeButtonClick'");
    closeDialogView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.noBtn, "method 'noBtnClick'");
    noBtnView = view;
    view.setOnClickListener(new NoClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of touching
    // views that are already nulled.
    this.target = null;

    target.titleTextView = null;
    target.questionTextView = null;

    // Removing each listener stops later clicks from reaching the dialog once unbinding is done.
    yesBtnView.setOnClickListener(null);
    yesBtnView = null;
    closeDialogView.setOnClickListener(null);
    closeDialogView = null;
    noBtnView.setOnClickListener(null);
    noBtnView = null;
  }
}
