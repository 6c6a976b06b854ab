/*
 * Connects LoginDialog's close-button and login-button fields to views in its inflated layout, and
 * clears them again on unbind. ButterKnife.bind in the dialog looks this class up by name and
 * constructs it.
 */
package com.ralvoria.salam.presentation.topics.common.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class LoginDialog_ViewBinding
  implements Unbinder
{
  private LoginDialog target;

  @UiThread
  public LoginDialog_ViewBinding(LoginDialog target, View source)
  {
    this.target = target;

    target.closeDialog = Utils.findRequiredViewAsType(source, R.id.closeDialog, "field 'closeDialog'", ImageButton.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.loginButton, "field 'loginButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    LoginDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeDialog = null;
    target.loginButton = null;
  }
}
