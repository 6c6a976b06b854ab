/*
 * Binds LoginActivity's Facebook login button and progress bar with ButterKnife after the base
 * binder has run, and nulls both in unbind. The button's debounced click listener calls
 * connectWithFacebook, so rapid repeat taps are dropped before they reach it; a missing view id
 * makes findRequiredView fail with the quoted description.
 */
package com.ralvoria.salam.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvoria.salam.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> extends BaseAnalyticsActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.faceLoginBtn, "field 'faceLoginBtn' and method 'connectWithFacebook'");
    target.faceLoginBtn = finder.castView(view, R.id.faceLoginBtn, "field 'faceLoginBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.connectWithFacebook();
        }
      });
    view = finder.findRequiredView(source, R.id.progressDialog, "field 'progressDialog'");
    target.progressDialog = finder.castView(view, R.id.progressDialog, "field 'progressDialog'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.faceLoginBtn = null;
    target.progressDialog = null;
  }
}
