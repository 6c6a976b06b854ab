/*
 * Binds the agenda screen's views into the fields of an AgendaActivity and clears them again on
 * unbind, layered on top of the base binder that handles the shared toolbar field.
 */
package com.ralvoria.salam.activities;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class AgendaActivity$$ViewBinder<T extends com.ralvoria.salam.activities.AgendaActivity> extends com.ralvoria.salam.activities.BaseAnalyticsActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so that mToolbar, declared in BaseAnalyticsActivity, is filled
    // before the agenda-specific fields are bound.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the layout has no view with this id, so every view bound below
    // must exist in the agenda layout.
    view = finder.findRequiredView(source, R.id.toolbarTitle, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbarTitle, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.viewFlipper, "field 'viewFlipper'");
    target.viewFlipper = finder.castView(view, R.id.viewFlipper, "field 'viewFlipper'");
  }

  @Override public void unbind(T target) {
    // Clearing the base field first keeps unbind symmetric with bind, so no bound view stays
    // referenced from either class.
    super.unbind(target);

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tabs = null;
    target.viewpager = null;
    target.viewFlipper = null;
  }
}
