/*
 * Binds the optional toolbar into BaseAnalyticsActivity and clears it on unbind; subclass binders
 * call this first.
 */
package com.ralvoria.salam.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class BaseAnalyticsActivity$$ViewBinder<T extends com.ralvoria.salam.activities.BaseAnalyticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // An optional lookup, so a layout without a toolbar binds mToolbar as null instead of failing.
    view = finder.findOptionalView(source, R.id.toolbar, null);
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
  }
}
