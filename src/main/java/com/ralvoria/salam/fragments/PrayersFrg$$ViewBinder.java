/*
 * Finds the list view, title text and progress bar of a PrayersFrg in the given source by id and
 * casts them into the fragment's fields; findRequiredView fails with an exception naming the field
 * when an id is absent.
 */
package com.ralvoria.salam.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class PrayersFrg$$ViewBinder<T extends com.ralvoria.salam.fragments.PrayersFrg> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.prayersListView, "field 'prayersListView'");
    target.prayersListView = finder.castView(view, R.id.prayersListView, "field 'prayersListView'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.progressPrayers, "field 'progressPrayers'");
    target.progressPrayers = finder.castView(view, R.id.progressPrayers, "field 'progressPrayers'");
  }

  /**
   * Clears all three view fields, which is why PrayersFrg's API callback checks progressPrayers
   * for null before hiding it.
   */
  @Override public void unbind(T target) {
    target.prayersListView = null;
    target.title = null;
    target.progressPrayers = null;
  }
}
