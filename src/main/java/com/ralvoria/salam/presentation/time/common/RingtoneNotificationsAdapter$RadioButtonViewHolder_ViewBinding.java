/*
 * Fills RadioButtonViewHolder's name text, radio button and root layout from a selectable row's
 * views by id, and nulls them on unbind. ButterKnife.bind finds this class by its name, so the
 * name must track the holder's.
 */
package com.ralvoria.salam.presentation.time.common;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class RingtoneNotificationsAdapter$RadioButtonViewHolder_ViewBinding implements Unbinder {
  private RingtoneNotificationsAdapter.RadioButtonViewHolder target;

  @UiThread
  public RingtoneNotificationsAdapter$RadioButtonViewHolder_ViewBinding(
      RingtoneNotificationsAdapter.RadioButtonViewHolder target, View source) {
    this.target = target;

    // These ids must all exist in the item_ringtone layout with these view types, or building the
    // holder throws.
    target.soundName = Utils.findRequiredViewAsType(source, R.id.soundName, "field 'soundName'", TextView.class);
    target.soundCheckIcon = Utils.findRequiredViewAsType(source, R.id.soundCheckIcon, "field 'soundCheckIcon'", RadioButton.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RingtoneNotificationsAdapter.RadioButtonViewHolder target = this.target;
    // Only the first unbind clears the fields; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soundName = null;
    target.soundCheckIcon = null;
    target.rootLayout = null;
  }
}
