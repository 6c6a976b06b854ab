/*
 * Binds the activity's pager field to the view with id pager once the parent binder has bound the
 * inherited fields, and clears the field again on unbind so the view is no longer held.
 */
package com.ralvoria.salam.activities;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

/**
 * A class calling methods to bind a target to an Android view tree.
 */
@SuppressWarnings("ALL")
public class AddFriendsActivity$$ViewBinder<T extends AddFriendsActivity> extends BaseAnalyticsActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.pager = null;
  }
}
