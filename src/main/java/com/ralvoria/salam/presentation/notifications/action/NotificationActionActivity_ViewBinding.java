/*
 * Binds and releases the three views of NotificationActionActivity: the constructor looks up each
 * view by id in the source view and stores it in the activity's fields, and unbind clears them.
 */
package com.ralvoria.salam.presentation.notifications.action;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.ralvoria.salam.R;

public class NotificationActionActivity_ViewBinding implements Unbinder {
  private NotificationActionActivity target;

  @UiThread
  public NotificationActionActivity_ViewBinding(NotificationActionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing or the view has a
    // different type, so a layout lacking any of the three ids fails at bind time.
    target.toolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationActionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind hit the check above and throw.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.container = null;
  }
}
