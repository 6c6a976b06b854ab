/*
 * Fills the six BindView fields of the info list activity by looking them up by id in the given
 * root view. unbind clears them again and may run only once.
 */
package com.ralvoria.salam.presentation.timeline.infoList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class InfoListActivity_ViewBinding implements Unbinder {
  private InfoListActivity target;

  @UiThread
  public InfoListActivity_ViewBinding(InfoListActivity target, View source) {
    this.target = target;

    // Each lookup throws when the layout lacks the id or the view has a different type, and the
    // quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.infoListItems = Utils.findRequiredViewAsType(source, R.id.infoListItems, "field 'infoListItems'", RecyclerView.class);
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tipText, "field 'tipText'", TextView.class);
    target.tipBox = Utils.findRequiredViewAsType(source, R.id.tipBox, "field 'tipBox'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoListActivity target = this.target;
    // The first unbind clears target, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views of the old layout.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.description = null;
    target.infoListItems = null;
    target.tipText = null;
    target.tipBox = null;
  }
}
