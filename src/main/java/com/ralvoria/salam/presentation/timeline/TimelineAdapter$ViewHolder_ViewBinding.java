/*
 * Binds TimelineAdapter$ViewHolder.phaseTitle to the itemTitle view and nulls it on unbind.
 */
package com.ralvoria.salam.presentation.timeline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class TimelineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimelineAdapter$ViewHolder target;

  @UiThread
  public TimelineAdapter$ViewHolder_ViewBinding(TimelineAdapter$ViewHolder target, View source) {
    this.target = target;

    // This lookup is required: the layout must contain itemTitle, or construction throws.
    target.phaseTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'phaseTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelineAdapter$ViewHolder target = this.target;
    // Unbinding twice fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phaseTitle = null;
  }
}
