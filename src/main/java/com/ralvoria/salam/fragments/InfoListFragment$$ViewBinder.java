/*
 * Fills the three view fields of an InfoListFragment from an inflated layout and clears them
 * again. bind must run before the fragment touches lView, title or icon, and unbind drops those
 * references.
 */
package com.ralvoria.salam.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class InfoListFragment$$ViewBinder<T extends InfoListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'lView'");
    target.lView = finder.castView(view, R.id.listView, "field 'lView'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
  }

  /**
   * After this the fragment must not use lView, title or icon until bind runs again.
   */
  @Override public void unbind(T target) {
    target.lView = null;
    target.title = null;
    target.icon = null;
  }
}
