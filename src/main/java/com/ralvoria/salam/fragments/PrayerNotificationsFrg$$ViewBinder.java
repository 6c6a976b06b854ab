/*
 * Wires the fragment's two spinner fields to views in the inflated layout: bind finds each
 * required view by id in source, casts it and assigns it to the target, and unbind clears both
 * fields. The sounds spinner field is filled from the prayersSoundSpn id.
 */
package com.ralvoria.salam.fragments;

import android.view.View;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class PrayerNotificationsFrg$$ViewBinder<T extends PrayerNotificationsFrg> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.prayersSpn, "field 'prayersSpn'");
    target.prayersSpn = finder.castView(view, R.id.prayersSpn, "field 'prayersSpn'");
    view = finder.findRequiredView(source, R.id.prayersSoundSpn, "field 'prayersRingtoneSpn'");
    target.prayersRingtoneSpn = finder.castView(view, R.id.prayersSoundSpn, "field 'prayersRingtoneSpn'");
  }

  @Override public void unbind(T target) {
    target.prayersSpn = null;
    target.prayersRingtoneSpn = null;
  }
}
