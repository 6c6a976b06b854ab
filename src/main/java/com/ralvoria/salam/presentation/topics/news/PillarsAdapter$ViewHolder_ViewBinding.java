/*
 * Binds and clears the single pillarButton field of a PillarsAdapter.ViewHolder. The constructor
 * throws if R.id.pillarButton is missing or is not a TextView, and a second unbind throws
 * IllegalStateException.
 */
package com.ralvoria.salam.presentation.topics.news;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class PillarsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PillarsAdapter.ViewHolder target;

  @UiThread
  public PillarsAdapter$ViewHolder_ViewBinding(PillarsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.pillarButton = Utils.findRequiredViewAsType(source, R.id.pillarButton, "field 'pillarButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PillarsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pillarButton = null;
  }
}
