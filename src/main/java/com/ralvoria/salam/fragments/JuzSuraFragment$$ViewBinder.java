/*
 * Binds a JuzSuraFragment's surahListView and surahFragment fields to the views with those ids in
 * the source, and ButterKnife reports the quoted field name if a required view is absent.
 */
package com.ralvoria.salam.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class JuzSuraFragment$$ViewBinder<T extends com.ralvoria.salam.fragments.JuzSuraFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.surahListView, "field 'surahListView'");
    target.surahListView = finder.castView(view, R.id.surahListView, "field 'surahListView'");
    view = finder.findRequiredView(source, R.id.surah_fragment, "field 'surahFragment'");
    target.surahFragment = finder.castView(view, R.id.surah_fragment, "field 'surahFragment'");
  }

  /**
   * Clears both fields so the fragment keeps no references to views it no longer shows.
   */
  @Override public void unbind(T target) {
    target.surahListView = null;
    target.surahFragment = null;
  }
}
