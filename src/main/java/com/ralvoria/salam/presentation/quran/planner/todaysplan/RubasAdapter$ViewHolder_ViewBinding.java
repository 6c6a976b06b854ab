/*
 * Binds the row views of a ruba list item into the fields of a RubasAdapter.ViewHolder and clears
 * them again on unbind, following ButterKnife's Unbinder contract.
 */
package com.ralvoria.salam.presentation.quran.planner.todaysplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class RubasAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RubasAdapter.ViewHolder target;

  @UiThread
  public RubasAdapter$ViewHolder_ViewBinding(RubasAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the inflated row lacks that id or the
    // view has the wrong type.
    target.surah = Utils.findRequiredViewAsType(source, R.id.surah, "field 'surah'", TextView.class);
    target.juz = Utils.findRequiredViewAsType(source, R.id.juz, "field 'juz'", TextView.class);
    target.selectedIcon = Utils.findRequiredViewAsType(source, R.id.selectedIcon, "field 'selectedIcon'", ImageView.class);
    target.verses = Utils.findRequiredViewAsType(source, R.id.verses, "field 'verses'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RubasAdapter.ViewHolder target = this.target;
    // A second unbind call is rejected because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surah = null;
    target.juz = null;
    target.selectedIcon = null;
    target.verses = null;
    target.divider = null;
  }
}
