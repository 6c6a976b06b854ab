/*
 * Binds PQFragment's five view fields to views looked up by id in the given source, and wires
 * three of the buttons to click handlers on the fragment. bind does the lookups in a fixed order,
 * and unbind clears the same five fields.
 */
package com.ralvoria.salam.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvoria.salam.R;

/**
 * Works for PQFragment or any subclass, because it reaches only the package-visible fields and
 * handler methods declared there.
 */
public class PQFragment$$ViewBinder<T extends PQFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is missing, the description string names the field and method in the error that
    // findRequiredView raises.
    view = finder.findRequiredView(source, R.id.quibla, "field 'btnQuibla' and method 'showQuibla'");
    target.btnQuibla = finder.castView(view, R.id.quibla, "field 'btnQuibla'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled, so one tap cannot run showQuibla twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showQuibla();
      }
    });
    view = finder.findRequiredView(source, R.id.prayers, "field 'btnPrayers' and method 'prayers'");
    target.btnPrayers = finder.castView(view, R.id.prayers, "field 'btnPrayers'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.prayers();
      }
    });
    view = finder.findRequiredView(source, R.id.events, "field 'btnEvents' and method 'events'");
    target.btnEvents = finder.castView(view, R.id.events, "field 'btnEvents'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.events();
      }
    });
    // The progress bar and the container are bound only as fields and get no click listener.
    view = finder.findRequiredView(source, R.id.progressDialog, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressDialog, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.quiblaContainer, "field 'mQuiblaContainer'");
    target.mQuiblaContainer = finder.castView(view, R.id.quiblaContainer, "field 'mQuiblaContainer'");
  }

  /**
   * After this, isQuiblaSelected and isEventsSelected in the fragment return false, because they
   * test these fields for null.
   */
  @Override public void unbind(T target) {
    target.btnQuibla = null;
    target.btnPrayers = null;
    target.btnEvents = null;
    target.progressBar = null;
    target.mQuiblaContainer = null;
  }
}
