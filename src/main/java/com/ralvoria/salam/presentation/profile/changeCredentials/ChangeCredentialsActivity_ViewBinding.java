/*
 * ButterKnife binding for ChangeCredentialsActivity. The constructor looks up every bound view in
 * the source by id, checks its type and writes it into the activity's fields. It also wires the
 * save button's click to saveButtonClick through a debouncing listener. unbind reverses all of
 * this, clearing the fields and the listener, and may run only once per binding.
 */
package com.ralvoria.salam.presentation.profile.changeCredentials;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class ChangeCredentialsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it and uses the null to detect a second call.
   */
  private ChangeCredentialsActivity target;

  /**
   * Kept apart from the activity field so that unbind can still remove the click listener after
   * target.saveButton has been cleared.
   */
  private View saveButtonView;

  @UiThread
  public ChangeCredentialsActivity_ViewBinding(final ChangeCredentialsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is absent or the
    // view has another type, so the layout and the field types must agree.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    // The save button is first looked up untyped because one view serves both the field and the
    // click binding; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.saveButton, "field 'saveButton' and method "
        + "'saveButtonClick'");
    target.saveButton = Utils.castView(view, R.id.saveButton, "field 'saveButton'", Button.class);
    saveButtonView = view;
    // The listener holds this binding and the activity, and calls saveButtonClick for each click
    // it accepts.
    view.setOnClickListener(new SaveButtonClickListener(this, target));
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.passwordTipText = Utils.findRequiredViewAsType(source, R.id.passwordTipText, "field 'passwordTipText'", TextView.class);
    target.passwordTipBox = Utils.findRequiredViewAsType(source, R.id.passwordTipBox, "field 'passwordTipBox'", LinearLayout.class);
    target.oldPasswordTitle = Utils.findRequiredViewAsType(source, R.id.oldPasswordTitle, "field 'oldPasswordTitle'", TextView.class);
    target.oldPasswordBox = Utils.findRequiredViewAsType(source, R.id.oldPasswordBox, "field 'oldPasswordBox'", EditText.class);
    target.newPasswordTitle = Utils.findRequiredViewAsType(source, R.id.newPasswordTitle, "field 'newPasswordTitle'", TextView.class);
    target.newPasswordBox = Utils.findRequiredViewAsType(source, R.id.newPasswordBox, "field 'newPasswordBox'", EditText.class);
    target.confirmNewPasswordTitle = Utils.findRequiredViewAsType(source, R.id.confirmNewPasswordTitle, "field 'confirmNewPasswordTitle'", TextView.class);
    target.confirmNewPasswordBox = Utils.findRequiredViewAsType(source, R.id.confirmNewPasswordBox, "field 'confirmNewPasswordBox'", EditText.class);
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tipText, "field 'tipText'", TextView.class);
    target.tipBox = Utils.findRequiredViewAsType(source, R.id.tipBox, "field 'tipBox'", LinearLayout.class);
    target.passwordTitle = Utils.findRequiredViewAsType(source, R.id.passwordTitle, "field 'passwordTitle'", TextView.class);
    target.passwordBox = Utils.findRequiredViewAsType(source, R.id.passwordBox, "field 'passwordBox'", EditText.class);
    target.emailTitle = Utils.findRequiredViewAsType(source, R.id.emailTitle, "field 'emailTitle'", TextView.class);
    target.emailBox = Utils.findRequiredViewAsType(source, R.id.emailBox, "field 'emailBox'", EditText.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCredentialsActivity target = this.target;
    // A second unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above catches any later call.
    this.target = null;

    target.toolbarTitle = null;
    target.saveButton = null;
    target.toolbar = null;
    target.passwordTipText = null;
    target.passwordTipBox = null;
    target.oldPasswordTitle = null;
    target.oldPasswordBox = null;
    target.newPasswordTitle = null;
    target.newPasswordBox = null;
    target.confirmNewPasswordTitle = null;
    target.confirmNewPasswordBox = null;
    target.tipText = null;
    target.tipBox = null;
    target.passwordTitle = null;
    target.passwordBox = null;
    target.emailTitle = null;
    target.emailBox = null;
    target.viewFlipper = null;

    // Detaching the listener drops its reference to the activity, which it would otherwise keep
    // for as long as the button exists.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
