/*
 * Connects EmailVerificationActivity to its layout. The constructor finds the flipper, the email
 * text and three buttons, writes them into the activity's fields and attaches done, back and
 * resend listeners that call back into the activity. unbind clears those fields and detaches each
 * listener.
 */
package com.ralvoria.salam.presentation.login.verification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class EmailVerificationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, so a second unbind throws IllegalStateException.
   */
  private EmailVerificationActivity target;

  private View doneButtonView;

  private View backButtonView;

  private View resendButtonView;

  @UiThread
  public EmailVerificationActivity_ViewBinding(EmailVerificationActivity target, View source) {
    this.target = target;

    // One local view is reused for each button in turn. The button is looked up, cast into the
    // activity field, kept for unbind and then given its listener.
    View view;
    // A required lookup throws if the layout lacks the id or holds a different view type, naming
    // the field in its message.
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.emailText, "field 'emailText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.doneButton, "field 'doneButton' and method 'doneButtonClick'");
    target.doneButton = Utils.castView(view, R.id.doneButton, "field 'doneButton'", Button.class);
    doneButtonView = view;
    view.setOnClickListener(new DoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'backButtonClick'");
    target.backButton = Utils.castView(view, R.id.backButton, "field 'backButton'", ImageButton.class);
    backButtonView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.resendButton, "field 'resendButton' and method 'resendButtonClick'");
    target.resendButton = Utils.castView(view, R.id.resendButton, "field 'resendButton'", Button.class);
    resendButtonView = view;
    view.setOnClickListener(new ResendClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailVerificationActivity target = this.target;
    if (target == null)  throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewFlipper = null;
    target.emailText = null;
    target.doneButton = null;
    target.backButton = null;
    target.resendButton = null;

    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    resendButtonView.setOnClickListener(null);
    resendButtonView = null;

  }
}
