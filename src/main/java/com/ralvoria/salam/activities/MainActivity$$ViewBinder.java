/*
 * Binds MainActivity's views. It first runs the parent binder, then looks up the dp15 layout and
 * the drawer layout by resource id and stores them in the activity's fields.
 */
package com.ralvoria.salam.activities;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class MainActivity$$ViewBinder<T extends com.ralvoria.salam.activities.MainActivity> extends BaseAnalyticsActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the given field description if the id is absent, so binding must
    // follow setContentView.
    view = finder.findRequiredView(source, R.id.dp15, "field 'dp15'");
    target.dp15 = finder.castView(view, R.id.dp15, "field 'dp15'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Unbind runs the parent first, then drops both view references.
    target.dp15 = null;
    target.drawerLayout = null;
  }
}
