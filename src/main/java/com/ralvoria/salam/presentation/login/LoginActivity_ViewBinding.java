/*
 * Connects LoginActivity to its layout. The constructor looks up each required view by id, stores
 * it in the activity's field and attaches a click listener to each clickable one, and unbind
 * reverses this. It keeps its own references to the six clickable views so that unbind can detach
 * their listeners after the activity fields are cleared. Each listener calls exactly one handler
 * method on the activity.
 */
package com.ralvoria.salam.presentation.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.ralvoria.salam.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks that the bindings are already cleared.
   */
  private LoginActivity target;

  /**
   * These copies of the clickable views are kept apart from the activity fields so that unbind can
   * still reach them after those fields are cleared.
   */
  private View loginButtonView;
  private View signUpTextView;
  private View forgotPasswordTextView;
  private View googleSignInView;
  private View facebookSignInView;
  private View skipButtonView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.logoImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.logoImage, "field 'logoImage'", ImageView.class);
    target.emailTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.emailTitle, "field 'emailTitle'", TextView.class);
    target.emailBox = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.emailBox, "field 'emailBox'", EditText.class);
    target.passwordTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.passwordTitle, "field 'passwordTitle'", TextView.class);
    target.passwordBox = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.passwordBox, "field 'passwordBox'", EditText.class);
    // A clickable view is found first and cast separately, so the same View can be stored both in
    // the activity field and here for unbinding. Its description also names the click method for
    // error messages.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'directLoginButtonClicked'");
    target.loginButton = butterknife.internal.Utils.castView(view, R.id.loginButton, "field 'loginButton'", Button.class);
    loginButtonView = view;
    // The listener receives this binding and the activity, and on each click it calls
    // directLoginButtonClicked.
    loginButtonView.setOnClickListener(new DirectLoginClickListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.signUpText, "field 'signUpText' and method 'signUpClick'");
    target.signUpText = butterknife.internal.Utils.castView(view, R.id.signUpText, "field 'signUpText'", TextView.class);
    signUpTextView = view;
    signUpTextView.setOnClickListener(new SignUpClickListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.forgotPasswordText, "field 'forgotPasswordText' and method 'forgotPasswordClick'");
    target.forgotPasswordText = butterknife.internal.Utils.castView(view, R.id.forgotPasswordText, "field 'forgotPasswordText'", TextView.class);
    forgotPasswordTextView = view;
    forgotPasswordTextView.setOnClickListener(new ForgotPasswordClickListener(this, target));
    target.orText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.orText, "field 'orText'", TextView.class);
    // The layout id googleSignIn feeds the field googleSignInButton. The names differ, so a rename
    // on either side must update both.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.googleSignIn, "field 'googleSignInButton' and method 'googleSignInClick'");
    target.googleSignInButton = butterknife.internal.Utils.castView(view, R.id.googleSignIn, "field 'googleSignInButton'", Button.class);
    googleSignInView = view;
    googleSignInView.setOnClickListener(new GoogleSignInClickListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.facebookSignIn, "field 'facebookSignIn' and method 'facebookSignInClick'");
    target.facebookSignIn = butterknife.internal.Utils.castView(view, R.id.facebookSignIn, "field 'facebookSignIn'", Button.class);
    facebookSignInView = view;
    facebookSignInView.setOnClickListener(new FacebookSignInClickListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.skipButton, "field 'skipButton' and method 'skipButtonClick'");
    target.skipButton = butterknife.internal.Utils.castView(view, R.id.skipButton, "field 'skipButton'", TextView.class);
    skipButtonView = view;
    skipButtonView.setOnClickListener(new SkipClickListener(this, target));
    // rootLayout is the anchor the activity uses for its snackbars.
    target.rootLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.logoImage = null;
    target.emailTitle = null;
    target.emailBox = null;
    target.passwordTitle = null;
    target.passwordBox = null;
    target.loginButton = null;
    target.signUpText = null;
    target.forgotPasswordText = null;
    target.orText = null;
    target.googleSignInButton = null;
    target.facebookSignIn = null;
    target.skipButton = null;
    target.rootLayout = null;

    // Removing the listeners stops any later click from reaching the activity after unbind.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    signUpTextView.setOnClickListener(null);
    signUpTextView = null;
    forgotPasswordTextView.setOnClickListener(null);
    forgotPasswordTextView = null;
    googleSignInView.setOnClickListener(null);
    googleSignInView = null;
    facebookSignInView.setOnClickListener(null);
    facebookSignInView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
  }
}
