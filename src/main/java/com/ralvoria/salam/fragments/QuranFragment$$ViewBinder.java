/*
 * Finds the surah, juz, bookmarks and planer buttons in the given source by id and casts them into
 * a QuranFragment's fields, with findRequiredView failing with an exception naming any absent
 * field; unbind sets all four back to null.
 */
package com.ralvoria.salam.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class QuranFragment$$ViewBinder<T extends com.ralvoria.salam.fragments.QuranFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.surah, "field 'surah'");
    target.surah = finder.castView(view, R.id.surah, "field 'surah'");
    view = finder.findRequiredView(source, R.id.juz, "field 'juz'");
    target.juz = finder.castView(view, R.id.juz, "field 'juz'");
    view = finder.findRequiredView(source, R.id.bookmarks, "field 'bookmarks'");
    target.bookmarks = finder.castView(view, R.id.bookmarks, "field 'bookmarks'");
    view = finder.findRequiredView(source, R.id.planer, "field 'planer'");
    target.planer = finder.castView(view, R.id.planer, "field 'planer'");
  }

  @Override public void unbind(T target) {
    target.surah = null;
    target.juz = null;
    target.bookmarks = null;
    target.planer = null;
  }
}
