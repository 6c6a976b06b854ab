/*
 * Looks up the three endpoint rows and their three check icons in the dialog layout and stores
 * them in the fragment's fields. unbind clears them again.
 */
package com.ralvoria.salam.presentation.settings.main_settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class ChangeEndpointDialogFragment_ViewBinding implements Unbinder {
  private ChangeEndpointDialogFragment target;

  @UiThread
  public ChangeEndpointDialogFragment_ViewBinding(ChangeEndpointDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, naming
    // the field in the message. A layout mismatch therefore fails at bind time, not later in
    // onCreateView.
    target.devCheck = Utils.findRequiredViewAsType(source, R.id.devCheck, "field 'devCheck'", ImageView.class);
    target.devLayout = Utils.findRequiredViewAsType(source, R.id.devLayout, "field 'devLayout'", LinearLayout.class);
    target.prodCheck = Utils.findRequiredViewAsType(source, R.id.prodCheck, "field 'prodCheck'", ImageView.class);
    target.prodLayout = Utils.findRequiredViewAsType(source, R.id.prodLayout, "field 'prodLayout'", LinearLayout.class);
    target.stageCheck = Utils.findRequiredViewAsType(source, R.id.stageCheck, "field 'stageCheck'", ImageView.class);
    target.stageLayout = Utils.findRequiredViewAsType(source, R.id.stageLayout, "field 'stageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeEndpointDialogFragment target = this.target;
    // A second unbind throws because target is already null. The fragment calls it once per bind,
    // from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.devCheck = null;
    target.devLayout = null;
    target.prodCheck = null;
    target.prodLayout = null;
    target.stageCheck = null;
    target.stageLayout = null;
  }
}
