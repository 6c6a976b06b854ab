/*
 * Looks up the fragment's three spinners by id in a view hierarchy and stores them in its fields,
 * then clears those fields on unbind; bind must run before the fragment uses the spinners.
 */
package com.ralvoria.salam.fragments;

import android.view.View;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class EventNotificationsFrg$$ViewBinder<T extends EventNotificationsFrg> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if the id is missing from source; castView
    // then casts the found view to the field's type.
    view = finder.findRequiredView(source, R.id.eventsSpn, "field 'eventsSpn'");
    target.eventsSpn = finder.castView(view, R.id.eventsSpn, "field 'eventsSpn'");
    view = finder.findRequiredView(source, R.id.alarmsSpn, "field 'alarmsSpn'");
    target.alarmsSpn = finder.castView(view, R.id.alarmsSpn, "field 'alarmsSpn'");
    view = finder.findRequiredView(source, R.id.ringtonesSpn, "field 'ringtonesSpn'");
    target.ringtonesSpn = finder.castView(view, R.id.ringtonesSpn, "field 'ringtonesSpn'");
  }

  /**
   * Nulling the fields drops the fragment's references to the spinners.
   */
  @Override public void unbind(T target) {
    target.eventsSpn = null;
    target.alarmsSpn = null;
    target.ringtonesSpn = null;
  }
}
