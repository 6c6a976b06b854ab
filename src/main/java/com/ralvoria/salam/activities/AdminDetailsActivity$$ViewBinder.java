/*
 * Binds the activity's toolbar title, toolbar and details list fields to their views after the
 * parent binder has run. Each view is looked up as required, so a missing id fails during bind
 * rather than leaving a null field. unbind clears all three fields after the parent's unbind.
 */
package com.ralvoria.salam.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

/**
 * A class calling methods to bind a target to an Android view tree.
 */
@SuppressWarnings("ALL")
public class AdminDetailsActivity$$ViewBinder<T extends AdminDetailsActivity> extends BaseAnalyticsActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.adminDetailsRecycler, "field 'adminDetailsRecycler'");
    target.adminDetailsRecycler = finder.castView(view, R.id.adminDetailsRecycler, "field 'adminDetailsRecycler'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.toolbarTitle = null;
    target.toolbar = null;
    target.adminDetailsRecycler = null;
  }
}
