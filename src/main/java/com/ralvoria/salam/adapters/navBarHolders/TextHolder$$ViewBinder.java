/*
 * Fills a TextHolder's title label and drawerItemIcon from the views with those ids, failing with
 * the field's name when one is missing or of the wrong type. unbind nulls both fields so the
 * holder drops its references to the views.
 */
package com.ralvoria.salam.adapters.navBarHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class TextHolder$$ViewBinder<T extends TextHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.<TextView>castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.drawerItemIcon, "field 'drawerItemIcon'");
    target.drawerItemIcon = finder.<ImageView>castView(view, R.id.drawerItemIcon, "field 'drawerItemIcon'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.drawerItemIcon = null;
  }
}
