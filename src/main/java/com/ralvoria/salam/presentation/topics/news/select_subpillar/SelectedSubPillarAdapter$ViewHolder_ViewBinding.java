/*
 * Looks up the three views of a sub-pillar row and stores them on the view holder. unbind clears
 * them and throws IllegalStateException on a second call, because the target reference is nulled
 * on the first.
 */
package com.ralvoria.salam.presentation.topics.news.select_subpillar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class SelectedSubPillarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectedSubPillarAdapter.ViewHolder target;

  @UiThread
  public SelectedSubPillarAdapter$ViewHolder_ViewBinding(SelectedSubPillarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // All three lookups are required, so the row layout must contain each of these ids or binding
    // fails and names the field.
    target.selectSubPillarButton = Utils.findRequiredViewAsType(source, R.id.selectSubPillarButton, "field 'selectSubPillarButton'", LinearLayout.class);
    target.subPillarText = Utils.findRequiredViewAsType(source, R.id.subPillarText, "field 'subPillarText'", TextView.class);
    target.selected = Utils.findRequiredViewAsType(source, R.id.selected, "field 'selected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedSubPillarAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectSubPillarButton = null;
    target.subPillarText = null;
    target.selected = null;
  }
}
