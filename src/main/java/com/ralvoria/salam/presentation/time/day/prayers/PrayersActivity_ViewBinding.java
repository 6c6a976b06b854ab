/*
 * Fills the activity's toolbar fields from the inflated view and clears them again on unbind.
 */
package com.ralvoria.salam.presentation.time.day.prayers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class PrayersActivity_ViewBinding implements Unbinder {
  private PrayersActivity target;

  @UiThread
  public PrayersActivity_ViewBinding(PrayersActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrayersActivity target = this.target;
    // unbind works once: target is nulled on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
