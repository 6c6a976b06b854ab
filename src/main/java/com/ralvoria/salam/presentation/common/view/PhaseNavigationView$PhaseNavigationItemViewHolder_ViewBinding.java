/*
 * Binds a PhaseNavigationView row holder to its row layout. The constructor finds the root, phase
 * icon, dot, selected marker and connecting line by id inside source and stores them in the
 * holder's fields. unbind sets those fields and the stored target to null.
 */
package com.ralvoria.salam.presentation.common.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class PhaseNavigationView$PhaseNavigationItemViewHolder_ViewBinding implements Unbinder {
  private PhaseNavigationView.PhaseNavigationItemViewHolder target;

  @UiThread
  public PhaseNavigationView$PhaseNavigationItemViewHolder_ViewBinding(
      PhaseNavigationView.PhaseNavigationItemViewHolder target, View source) {
    this.target = target;

    // The root field comes from the root_layout id. Each lookup throws if the id is absent or the
    // view has a different type; for example, phaseImage must be a CacheImageView.
    target.root = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root'", LinearLayout.class);
    target.phaseImage = Utils.findRequiredViewAsType(source, R.id.phaseImage, "field 'phaseImage'", CacheImageView.class);
    target.dotImage = Utils.findRequiredViewAsType(source, R.id.dotImage, "field 'dotImage'", ImageView.class);
    target.selectedImageView = Utils.findRequiredViewAsType(source, R.id.selectedImageView, "field 'selectedImageView'", ImageView.class);
    target.phaseLine = Utils.findRequiredViewAsType(source, R.id.phaseLine, "field 'phaseLine'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhaseNavigationView.PhaseNavigationItemViewHolder target = this.target;
    // Because target is cleared just below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.phaseImage = null;
    target.dotImage = null;
    target.selectedImageView = null;
    target.phaseLine = null;
  }
}
