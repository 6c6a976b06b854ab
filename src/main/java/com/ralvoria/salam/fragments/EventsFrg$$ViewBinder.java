/*
 * Copies the list, pull-to-refresh container and loading spinner of an EventsFrg from its inflated
 * layout into the fragment's fields, and nulls them on unbind so the fragment keeps no views once
 * its layout is gone.
 */
package com.ralvoria.salam.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class EventsFrg$$ViewBinder<T extends EventsFrg> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the layout, and castView checks the found
   * view against the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.progressEvents, "field 'progressEvents'");
    target.progressEvents = finder.castView(view, R.id.progressEvents, "field 'progressEvents'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.swipeRefreshLayout = null;
    target.progressEvents = null;
  }
}
