/*
 * Looks up the four views of one info list row by id and stores them in its view holder. unbind
 * clears them again and may run only once.
 */
package com.ralvoria.salam.presentation.timeline.infoList;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.view.CacheImageView;

public class InfoListAdapter$InfoListItemViewHolder_ViewBinding implements Unbinder {
  private InfoListAdapter.InfoListItemViewHolder target;

  @UiThread
  public InfoListAdapter$InfoListItemViewHolder_ViewBinding(InfoListAdapter.InfoListItemViewHolder target,
      View source) {
    this.target = target;

    // divider is fetched as a plain View, so only its presence is checked. The other three views
    // are also checked against their expected types.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.itemCheck = Utils.findRequiredViewAsType(source, R.id.itemCheck, "field 'itemCheck'", CheckBox.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", CacheImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoListAdapter.InfoListItemViewHolder target = this.target;
    // The first unbind clears target, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divider = null;
    target.title = null;
    target.itemCheck = null;
    target.icon = null;
  }
}
