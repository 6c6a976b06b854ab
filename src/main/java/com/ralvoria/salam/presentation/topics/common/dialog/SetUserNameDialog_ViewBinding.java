/*
 * Assigns SetUserNameDialog's close button, name field and submit button from the view inflated
 * from fragment_set_username. unbind sets them back to null, so no views are held after
 * onDestroyView.
 */
package com.ralvoria.salam.presentation.topics.common.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class SetUserNameDialog_ViewBinding
  implements Unbinder
{
  private SetUserNameDialog target;

  @UiThread
  public SetUserNameDialog_ViewBinding(SetUserNameDialog target, View source)
  {
    this.target = target;

    target.closeDialog = Utils.findRequiredViewAsType(source, R.id.closeDialog, "field 'closeDialog'", ImageButton.class);
    // A missing id, or a view of another type, makes this throw during bind, before any click
    // listener is attached.
    target.userNameEditText = Utils.findRequiredViewAsType(source, R.id.userNameEditText, "field 'userNameEditText'", EditText.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'submitButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    SetUserNameDialog target = this.target;
    // Clearing target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeDialog = null;
    target.userNameEditText = null;
    target.submitButton = null;
  }
}
