/*
 * Fills a subsection row holder's title, description, image and progressBar fields from views
 * found by id under the row view, and sets them back to null on unbind. The adapter keeps a
 * reference to the tapped row's progressBar for DownloadProgressTask, so this field must be bound
 * before any tap.
 */
package com.ralvoria.salam.presentation.timeline.section;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.view.CacheImageView;

public class SubsectionAdapter$SubsectionItemViewHolder_ViewBinding implements Unbinder {
  private SubsectionAdapter.SubsectionItemViewHolder target;

  @UiThread
  public SubsectionAdapter$SubsectionItemViewHolder_ViewBinding(
      SubsectionAdapter.SubsectionItemViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CacheImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubsectionAdapter.SubsectionItemViewHolder target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.image = null;
    target.progressBar = null;
  }
}
