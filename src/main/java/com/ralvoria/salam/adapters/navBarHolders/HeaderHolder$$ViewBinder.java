/*
 * Fills a HeaderHolder's titleHeader from the view with that id, failing if it is missing or not a
 * TextView, and clears the field again on unbind.
 */
package com.ralvoria.salam.adapters.navBarHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class HeaderHolder$$ViewBinder<T extends HeaderHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleHeader, "field 'titleHeader'");
    target.titleHeader = finder.<TextView>castView(view, R.id.titleHeader, "field 'titleHeader'");
  }

  @Override public void unbind(T target) {
    target.titleHeader = null;
  }
}
