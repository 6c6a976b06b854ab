/*
 * Connects RegistrationActivity to its layout. The constructor looks up every widget by id in the
 * source view, writes it into the activity's matching field and attaches debounced click listeners
 * to the back and sign-up buttons. unbind reverses this, clearing each field and detaching both
 * listeners, and may run only once per binding. The two button views are kept in their own fields
 * so unbind can still reach them after clearing the activity's fields.
 */
package com.ralvoria.salam.presentation.login.registration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class RegistrationActivity_ViewBinding implements Unbinder {
  private RegistrationActivity target;

  private View backButtonView;

  private View signUpButtonView;

  @UiThread
  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this description when the id is absent from
    // the layout, so a renamed id breaks screen creation instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'backButtonClick'");
    // castView checks that the found view is an ImageButton; the plain View is kept separately for
    // the listener.
    target.backButton = Utils.castView(view, R.id.backButton, "field 'backButton'", ImageButton.class);
    backButtonView = view;
    // The listener holds the activity, so clicks call backButtonClick until unbind removes it.
    view.setOnClickListener(new BackButtonClickListener(this, target));
    target.logoImage = Utils.findRequiredViewAsType(source, R.id.logoImage, "field 'logoImage'", ImageView.class);
    target.nameTitle = Utils.findRequiredViewAsType(source, R.id.nameTitle, "field 'nameTitle'", TextView.class);
    target.nameBox = Utils.findRequiredViewAsType(source, R.id.nameBox, "field 'nameBox'", EditText.class);
    target.userNameTitle = Utils.findRequiredViewAsType(source, R.id.userNameTitle, "field 'userNameTitle'", TextView.class);
    target.userNameBox = Utils.findRequiredViewAsType(source, R.id.userNameBox, "field 'userNameBox'", EditText.class);
    target.emailTitle = Utils.findRequiredViewAsType(source, R.id.emailTitle, "field 'emailTitle'", TextView.class);
    target.emailBox = Utils.findRequiredViewAsType(source, R.id.emailBox, "field 'emailBox'", EditText.class);
    target.passwordTitle = Utils.findRequiredViewAsType(source, R.id.passwordTitle, "field 'passwordTitle'", TextView.class);
    target.passwordBox = Utils.findRequiredViewAsType(source, R.id.passwordBox, "field 'passwordBox'", EditText.class);
    target.confirmPasswordTitle = Utils.findRequiredViewAsType(source, R.id.confirmPasswordTitle, "field 'confirmPasswordTitle'", TextView.class);
    target.confirmPasswordBox = Utils.findRequiredViewAsType(source, R.id.confirmPasswordBox, "field 'confirmPasswordBox'", EditText.class);
    // The same local is reused for the sign-up button, following the back-button steps: lookup,
    // type check, keep the view, attach the listener.
    view = Utils.findRequiredView(source, R.id.signUpButton, "field 'signUpButton' and method 'signUpButtonClick'");
    target.signUpButton = Utils.castView(view, R.id.signUpButton, "field 'signUpButton'", Button.class);
    signUpButtonView = view;
    view.setOnClickListener(new SignUpButtonClickListener(this, target));
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationActivity target = this.target;
    // A second unbind call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching any field marks this binding as used even if a later step
    // throws.
    this.target = null;

    target.backButton = null;
    target.logoImage = null;
    target.nameTitle = null;
    target.nameBox = null;
    target.userNameTitle = null;
    target.userNameBox = null;
    target.emailTitle = null;
    target.emailBox = null;
    target.passwordTitle = null;
    target.passwordBox = null;
    target.confirmPasswordTitle = null;
    target.confirmPasswordBox = null;
    target.signUpButton = null;
    target.rootLayout = null;

    // Detaching the listeners stops clicks from reaching an activity whose widget fields are now
    // null.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    signUpButtonView.setOnClickListener(null);
    signUpButtonView = null;
  }
}
