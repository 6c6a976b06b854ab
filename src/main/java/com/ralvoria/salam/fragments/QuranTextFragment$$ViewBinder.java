/*
 * Looks up the fragment's page layout, scroll view, planner popup and bookmark image by id, stores
 * them in its fields, and sends taps on the bookmark image to bookmarkLeft; unbind clears those
 * four fields.
 */
package com.ralvoria.salam.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvoria.salam.R;

public class QuranTextFragment$$ViewBinder<T extends QuranTextFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the inflated layout, and the quoted text
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.layoutPage, "field 'layoutPage'");
    target.layoutPage = finder.castView(view, R.id.layoutPage, "field 'layoutPage'");
    view = finder.findRequiredView(source, R.id.quranScroll, "field 'quranScroll'");
    target.quranScroll = finder.castView(view, R.id.quranScroll, "field 'quranScroll'");
    view = finder.findRequiredView(source, R.id.popUpPlaner, "field 'popUpPlaner'");
    target.popUpPlaner = finder.castView(view, R.id.popUpPlaner, "field 'popUpPlaner'");
    view = finder.findRequiredView(source, R.id.bookmarkQuran, "field 'bookmarkQuran' and method 'bookmarkLeft'");
    target.bookmarkQuran = finder.castView(view, R.id.bookmarkQuran, "field 'bookmarkQuran'");
    // The debouncing listener drops a tap that arrives while the previous tap is still being
    // handled, so one quick double tap cannot toggle the bookmark twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.bookmarkLeft();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listener stays on the bookmark view.
   */
  @Override public void unbind(T target) {
    target.layoutPage = null;
    target.quranScroll = null;
    target.popUpPlaner = null;
    target.bookmarkQuran = null;
  }
}
