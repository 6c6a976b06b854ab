/*
 * ButterKnife binding for the feedback activity. The constructor looks up the toolbar title,
 * toolbar and container by id and stores them in the activity's fields, and unbind clears them
 * again.
 */
package com.ralvoria.salam.presentation.settings.feedback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class FeedbackScreenActivity_ViewBinding implements Unbinder {
  private FeedbackScreenActivity activity;

  @UiThread
  public FeedbackScreenActivity_ViewBinding(FeedbackScreenActivity activity, View view) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // quoted field in its message.
    activity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackScreenActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first makes any second unbind call hit the exception above.
    this.activity = null;

    activity.toolbarTitle = null;
    activity.toolbar = null;
    activity.container = null;
  }
}
