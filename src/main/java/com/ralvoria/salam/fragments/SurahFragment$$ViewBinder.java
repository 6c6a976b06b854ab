/*
 * The bind method looks up surahListView in source as a required view, casts it to ListView and
 * stores it in the target's suras field. The unbind method sets that field back to null, so the
 * fragment no longer holds the list view.
 */
package com.ralvoria.salam.fragments;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class SurahFragment$$ViewBinder<T extends SurahFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.surahListView, "field 'suras'");
    target.suras = (ListView) finder.castView(view, R.id.surahListView, "field 'suras'");
  }

  @Override public void unbind(T target) {
    target.suras = null;
  }
}
