/*
 * The view binding for the logout dialog. It finds the close, yes and no views in the inflated
 * layout, stores them into the fragment's package-private fields, and attaches click listeners
 * that forward to the matching click methods. Each view is also kept in a field of its own so that
 * unbind can detach the listeners later. Binding and unbinding happen once each, in that order. A
 * second unbind throws, because the target reference has already been cleared.
 */
package com.ralvoria.salam.presentation.profile.confirmDialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class ConfirmLogoutDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private ConfirmLogoutDialogFragment target;

  /**
   * Kept only so that unbind can remove the click listeners from these exact views.
   */
  private View closeButtonView;
  private View yesButtonView;
  private View noButtonView;

  @UiThread
  public ConfirmLogoutDialogFragment_ViewBinding(final ConfirmLogoutDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id. The description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.closeButton, "field 'closeButton' and method 'closeButtonClick'");
    // castView throws if the found view is not an ImageButton, so the layout and the field type
    // must match.
    target.closeButton = Utils.castView(view, R.id.closeButton, "field 'closeButton'", ImageButton.class);
    closeButtonView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the first one is
    // handled, so a quick double tap calls the method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.yesButton, "field 'yesButton' and method 'yesButtonClick'");
    target.yesButton = Utils.castView(view, R.id.yesButton, "field 'yesButton'", Button.class);
    yesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.yesButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.noButton, "field 'noButton' and method 'noButtonClick'");
    target.noButton = Utils.castView(view, R.id.noButton, "field 'noButton'", Button.class);
    noButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.noButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmLogoutDialogFragment target = this.target;
    // unbind may run only once. A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment release its references to the views.
    target.closeButton = null;
    target.yesButton = null;
    target.noButton = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it alive.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    yesButtonView.setOnClickListener(null);
    yesButtonView = null;
    noButtonView.setOnClickListener(null);
    noButtonView = null;
  }
}
