/*
 * Binds AdminUserHolder's title, root layout and icon to views in its item layout by resource ID,
 * and releases all three in unbind. Each lookup is required, so a layout that lacks one of these
 * IDs throws during bind instead of leaving a field null.
 */
package com.ralvoria.salam.adapters.timelineHolders;

import android.view.View;

import com.ralvoria.salam.R;

public class AdminUserHolder$$ViewBinder<T extends com.ralvoria.salam.adapters.timelineHolders.AdminUserHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleAdminUser, "field 'titleAdminUser'");
    target.titleAdminUser = finder.castView(view, R.id.titleAdminUser, "field 'titleAdminUser'");
    // The field names differ from the IDs here: rootAdminLayout goes to adminRoot and
    // adminIconItem goes to adminIcon.
    view = finder.findRequiredView(source, R.id.rootAdminLayout, "field 'adminRoot'");
    target.adminRoot = finder.castView(view, R.id.rootAdminLayout, "field 'adminRoot'");
    view = finder.findRequiredView(source, R.id.adminIconItem, "field 'adminIcon'");
    target.adminIcon = finder.castView(view, R.id.adminIconItem, "field 'adminIcon'");
  }

  @Override public void unbind(T target) {
    target.titleAdminUser = null;
    target.adminRoot = null;
    target.adminIcon = null;
  }
}
