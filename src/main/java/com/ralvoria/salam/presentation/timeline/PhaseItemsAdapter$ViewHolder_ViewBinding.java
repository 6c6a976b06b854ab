/*
 * Binds a PhaseItemsAdapter.ViewHolder's fields to views found under its item view, and clears
 * them again on unbind. Only the title is required. The other four views may be missing from the
 * inflated layout and then stay null, which is why the adapter checks them before use.
 */
package com.ralvoria.salam.presentation.timeline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.view.CacheImageView;

public class PhaseItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhaseItemsAdapter.ViewHolder target;

  @UiThread
  public PhaseItemsAdapter$ViewHolder_ViewBinding(PhaseItemsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.root = Utils.findOptionalViewAsType(source, R.id.root_layout, "field 'root'", ConstraintLayout.class);
    // findRequiredViewAsType throws when the id is absent, so every layout the adapter inflates
    // must contain itemTitle.
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.itemDescription = Utils.findOptionalViewAsType(source, R.id.itemDescription, "field 'itemDescription'", TextView.class);
    target.message = Utils.findOptionalViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.itemImage = Utils.findOptionalViewAsType(source, R.id.itemImage, "field 'itemImage'", CacheImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhaseItemsAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.itemTitle = null;
    target.itemDescription = null;
    target.message = null;
    target.itemImage = null;
  }
}
