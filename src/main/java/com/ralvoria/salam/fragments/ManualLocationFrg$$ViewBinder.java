/*
 * Connects ManualLocationFrg's list and progress bar fields to views. bind finds each view by id
 * as a required view and casts it into the target's field; unbind sets both fields back to null.
 */
package com.ralvoria.salam.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class ManualLocationFrg$$ViewBinder<T extends ManualLocationFrg> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = finder.castView(view, R.id.spinner, "field 'spinner'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.spinner = null;
  }
}
