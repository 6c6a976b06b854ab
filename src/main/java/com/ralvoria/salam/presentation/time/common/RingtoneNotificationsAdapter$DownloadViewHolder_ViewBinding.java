/*
 * Copies the views of a download row into DownloadViewHolder's fields by id, and clears them again
 * on unbind. The class name follows ButterKnife's naming rule, which is how ButterKnife.bind in
 * the holder's constructor finds this binding, so renaming either class breaks the lookup.
 */
package com.ralvoria.salam.presentation.time.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class RingtoneNotificationsAdapter$DownloadViewHolder_ViewBinding implements Unbinder {
  private RingtoneNotificationsAdapter.DownloadViewHolder target;

  @UiThread
  public RingtoneNotificationsAdapter$DownloadViewHolder_ViewBinding(
      RingtoneNotificationsAdapter.DownloadViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has a different
    // type. The quoted field name goes into that error message.
    target.soundName = Utils.findRequiredViewAsType(source, R.id.soundName, "field 'soundName'", TextView.class);
    target.downloadIcon = Utils.findRequiredViewAsType(source, R.id.downloadIcon, "field 'downloadIcon'", ImageView.class);
    target.downloadProgressIndicator = Utils.findRequiredViewAsType(source, R.id.downloadProgressIndicator, "field 'downloadProgressIndicator'", ProgressBar.class);
    target.linearDownloadProgressIndicator = Utils.findRequiredViewAsType(source, R.id.linearDownloadProgressIndicator, "field 'linearDownloadProgressIndicator'", ProgressBar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RingtoneNotificationsAdapter.DownloadViewHolder target = this.target;
    // A second unbind throws instead of doing nothing. After the first one, every view field of
    // the holder is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soundName = null;
    target.downloadIcon = null;
    target.downloadProgressIndicator = null;
    target.linearDownloadProgressIndicator = null;
    target.rootLayout = null;
  }
}
