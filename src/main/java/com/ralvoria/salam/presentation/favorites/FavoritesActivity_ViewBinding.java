/*
 * Binds the favorites activity's toolbar title, toolbar and content container from its view
 * hierarchy, throwing if any id is missing or has the wrong type. unbind nulls those three fields
 * and the target reference, and throws if it is called a second time.
 */
package com.ralvoria.salam.presentation.favorites;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class FavoritesActivity_ViewBinding implements Unbinder {
  private FavoritesActivity target;

  @UiThread
  public FavoritesActivity_ViewBinding(FavoritesActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what lets a repeated unbind be detected.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.container = null;
  }
}
