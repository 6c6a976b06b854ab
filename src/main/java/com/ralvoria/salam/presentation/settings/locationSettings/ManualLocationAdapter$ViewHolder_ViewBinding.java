/*
 * Binds the row's locationName text view into ManualLocationAdapter.ViewHolder and clears it again
 * on unbind.
 */
package com.ralvoria.salam.presentation.settings.locationSettings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class ManualLocationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManualLocationAdapter.ViewHolder target;

  @UiThread
  public ManualLocationAdapter$ViewHolder_ViewBinding(ManualLocationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming the field if the row layout has no TextView with this id.
    target.locationName = Utils.findRequiredViewAsType(source, R.id.locationName, "field 'locationName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualLocationAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationName = null;
  }
}
