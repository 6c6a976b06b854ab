/*
 * Looks up the four views of ManualLocationActivity by id in the given root view and stores them
 * in the activity's fields; unbind clears those fields again.
 */
package com.ralvoria.salam.presentation.settings.locationSettings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class ManualLocationActivity_ViewBinding implements Unbinder {
  private ManualLocationActivity target;

  @UiThread
  public ManualLocationActivity_ViewBinding(ManualLocationActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the given view type; otherwise it fails
    // with an error that names the quoted field.
    target.locationList = Utils.findRequiredViewAsType(source, R.id.locationList, "field 'locationList'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualLocationActivity target = this.target;
    // A second unbind throws, since target is nulled below before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationList = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.search = null;
  }
}
