/*
 * Binds views into PrayerCalculationFrg through ButterKnife. bind finds the required R.id.recView
 * view in the source and casts it into the target's recView field. unbind sets that field back to
 * null.
 */
package com.ralvoria.salam.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class PrayerCalculationFrg$$ViewBinder<T extends com.ralvoria.salam.fragments.PrayerCalculationFrg> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recView, "field 'recView'");
    target.recView = finder.castView(view, R.id.recView, "field 'recView'");
  }

  @Override public void unbind(T target) {
    target.recView = null;
  }
}
