/*
 * Connects the dialog's view fields to the inflated layout and sends clicks on the close button to
 * the dialog. unbind undoes all of this and may run only once.
 */
package com.ralvoria.salam.presentation.topics.news.select_subpillar;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class SelectSubPillarBottomSheetDialog_ViewBinding implements Unbinder {
  private SelectSubPillarBottomSheetDialog target;

  private View closeView;

  @UiThread
  public SelectSubPillarBottomSheetDialog_ViewBinding(final SelectSubPillarBottomSheetDialog target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when a required view is absent from the
    // layout.
    target.selectSubPillar = Utils.findRequiredViewAsType(source, R.id.selectSubPillar, "field 'selectSubPillar'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'closeClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", Button.class);
    // Kept so unbind can remove the click listener.
    closeView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSubPillarBottomSheetDialog target = this.target;
    // The target is cleared right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectSubPillar = null;
    target.close = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
