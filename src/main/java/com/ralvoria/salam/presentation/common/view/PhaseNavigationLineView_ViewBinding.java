/*
 * Binds PhaseNavigationLineView's dot and selected marker by id from source; unbind sets both
 * fields and the stored target to null.
 */
package com.ralvoria.salam.presentation.common.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class PhaseNavigationLineView_ViewBinding implements Unbinder {
  private PhaseNavigationLineView target;

  @UiThread
  public PhaseNavigationLineView_ViewBinding(PhaseNavigationLineView target, View source) {
    this.target = target;

    // Throws if either id is missing or the view found is not an ImageView.
    target.dotImage = Utils.findRequiredViewAsType(source, R.id.dotImage, "field 'dotImage'", ImageView.class);
    target.selectedImageView = Utils.findRequiredViewAsType(source, R.id.selectedImageView, "field 'selectedImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhaseNavigationLineView target = this.target;
    // Only the first unbind succeeds, because it clears target; any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dotImage = null;
    target.selectedImageView = null;
  }
}
