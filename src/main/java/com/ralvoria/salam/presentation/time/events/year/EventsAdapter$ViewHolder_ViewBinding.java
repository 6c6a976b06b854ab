/*
 * ButterKnife binding for one event card, used for both event layouts. Six views are required and
 * throw when missing. The time-zone view and the days, hours, minutes and seconds views are
 * optional and stay null when the inflated layout lacks them, matching the @Nullable fields of
 * EventsAdapter.ViewHolder. unbind clears all eleven fields and throws if called twice.
 */
package com.ralvoria.salam.presentation.time.events.year;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.view.CacheImageView;

public class EventsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventsAdapter.ViewHolder target;

  @UiThread
  public EventsAdapter$ViewHolder_ViewBinding(EventsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Required lookups: a missing id or a wrong type throws, naming the field.
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'", CardView.class);
    target.eventName = Utils.findRequiredViewAsType(source, R.id.eventName, "field 'eventName'", TextView.class);
    target.eventImage = Utils.findRequiredViewAsType(source, R.id.eventImage, "field 'eventImage'", CacheImageView.class);
    target.eventYear = Utils.findRequiredViewAsType(source, R.id.eventYear, "field 'eventYear'", TextView.class);
    target.gregorianDate = Utils.findRequiredViewAsType(source, R.id.gregorianDate, "field 'gregorianDate'", TextView.class);
    target.hijriDate = Utils.findRequiredViewAsType(source, R.id.hijriDate, "field 'hijriDate'", TextView.class);
    // Optional lookups: an absent id leaves the field null instead of throwing, so code using
    // these fields must check for null.
    target.timeZone = Utils.findOptionalViewAsType(source, R.id.timeZone, "field 'timeZone'", TextView.class);
    target.daysValue = Utils.findOptionalViewAsType(source, R.id.daysValue, "field 'daysValue'", TextView.class);
    target.hoursValue = Utils.findOptionalViewAsType(source, R.id.hoursValue, "field 'hoursValue'", TextView.class);
    target.minutesValue = Utils.findOptionalViewAsType(source, R.id.minutesValue, "field 'minutesValue'", TextView.class);
    target.secondsValue = Utils.findOptionalViewAsType(source, R.id.secondsValue, "field 'secondsValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsAdapter.ViewHolder target = this.target;
    // Reached only on a second unbind, after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled, optional ones included, so the holder keeps no view references.
    target.cardLayout = null;
    target.eventName = null;
    target.eventImage = null;
    target.eventYear = null;
    target.gregorianDate = null;
    target.hijriDate = null;
    target.timeZone = null;
    target.daysValue = null;
    target.hoursValue = null;
    target.minutesValue = null;
    target.secondsValue = null;
  }
}
