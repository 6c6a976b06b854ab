/*
 * Connects ResetPasswordDialogFragment to its inflated layout. The constructor looks up the email
 * box and both buttons, stores them in the fragment's fields and attaches the submit and close
 * listeners. unbind reverses each step, clearing the fragment's fields and the listeners, and may
 * run only once.
 */
package com.ralvoria.salam.presentation.login.resetPassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class ResetPasswordDialogFragment_ViewBinding implements Unbinder {
  private ResetPasswordDialogFragment target;

  private View submitButtonView;

  private View closeButtonView;

  @UiThread
  public ResetPasswordDialogFragment_ViewBinding(final ResetPasswordDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the layout lacks that id or holds another
    // view type.
    target.emailBox = Utils.findRequiredViewAsType(source, R.id.emailBox, "field 'emailBox'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submitButton, "field 'submitButton' and method 'submitButtonClick'");
    target.submitButton = Utils.castView(view, R.id.submitButton, "field 'submitButton'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.closeButton, "method 'closeButtonClick'");
    closeButtonView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    final ResetPasswordDialogFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null)  throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailBox = null;
    target.submitButton = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

  }
}
