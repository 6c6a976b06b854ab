/*
 * Wires the four widgets of the event notification screen onto their target fields after the
 * parent binder has bound its own views, and clears them again on unbind.
 */
package com.ralvoria.salam.activities;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

// Generated code from Butter Knife. Do not modify!
public class EventNotificationActivity$$ViewBinder<T extends com.ralvoria.salam.activities.EventNotificationActivity> extends BaseAnalyticsActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the given description when the id is absent from the source
    // layout, so all four views must exist there.
    view = finder.findRequiredView(source, R.id.eventsSpn, "field 'eventsSpn'");
    target.eventsSpn = finder.castView(view, R.id.eventsSpn, "field 'eventsSpn'");
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.alarmsSpn, "field 'alarmsSpn'");
    target.alarmsSpn = finder.castView(view, R.id.alarmsSpn, "field 'alarmsSpn'");
    view = finder.findRequiredView(source, R.id.ringtonesSpn, "field 'ringtonesSpn'");
    target.ringtonesSpn = finder.castView(view, R.id.ringtonesSpn, "field 'ringtonesSpn'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling these fields drops the activity's references to the old views.
    target.eventsSpn = null;
    target.textView = null;
    target.alarmsSpn = null;
    target.ringtonesSpn = null;
  }
}
