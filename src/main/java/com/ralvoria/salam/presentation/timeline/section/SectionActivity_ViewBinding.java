/*
 * Wires SectionActivity's toolbarTitle, toolbar and sectionItems fields to views found by id under
 * the given root view, and sets them back to null on unbind. The binding keeps the target only
 * until unbind, which makes it usable once.
 */
package com.ralvoria.salam.presentation.timeline.section;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class SectionActivity_ViewBinding implements Unbinder {
  private SectionActivity target;

  @UiThread
  public SectionActivity_ViewBinding(SectionActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sectionItems = Utils.findRequiredViewAsType(source, R.id.sectionItems, "field 'sectionItems'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.sectionItems = null;
  }
}
