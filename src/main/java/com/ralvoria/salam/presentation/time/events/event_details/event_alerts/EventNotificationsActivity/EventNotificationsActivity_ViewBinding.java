/*
 * ButterKnife binding that looks up the activity's title, toolbar and sound list by id and stores
 * them in its fields, then clears those fields again on unbind.
 */
package com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class EventNotificationsActivity_ViewBinding implements Unbinder {
  private EventNotificationsActivity target;

  @UiThread
  public EventNotificationsActivity_ViewBinding(EventNotificationsActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing view, or one of the wrong type, throws, naming the field
    // in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.eventSoundsList = Utils.findRequiredViewAsType(source, R.id.prayerSoundsList, "field 'eventSoundsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventNotificationsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.eventSoundsList = null;
  }
}
