/*
 * ButterKnife binding for the year fragment: the constructor finds seven views in the inflated
 * layout and assigns them to the fragment's fields, and unbind sets them back to null.
 */
package com.ralvoria.salam.presentation.time.events.year;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class EventYearFragment_ViewBinding implements Unbinder {
  private EventYearFragment target;

  @UiThread
  public EventYearFragment_ViewBinding(EventYearFragment target, View source) {
    this.target = target;

    // Every lookup here is required. A layout that lacks any of these ids, or holds one of another
    // type, throws while binding, with the field name in the message.
    target.upcommingEventsTitle = Utils.findRequiredViewAsType(source, R.id.upcommingEventsTitle, "field 'upcommingEventsTitle'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.upcommingEventsList = Utils.findRequiredViewAsType(source, R.id.upcommingEventsList, "field 'upcommingEventsList'", RecyclerView.class);
    target.pastEventsTitle = Utils.findRequiredViewAsType(source, R.id.pastEventsTitle, "field 'pastEventsTitle'", TextView.class);
    target.pastEventsList = Utils.findRequiredViewAsType(source, R.id.pastEventsList, "field 'pastEventsList'", RecyclerView.class);
    target.noEventNotificationContainer = Utils.findRequiredViewAsType(source, R.id.noEventNotificationContainer, "field 'noEventNotificationContainer'", ConstraintLayout.class);
    target.noEventNotificationText = Utils.findRequiredViewAsType(source, R.id.noEventNotificationText, "field 'noEventNotificationText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target and nulling the field first makes a second unbind throw rather than clear
    // the fields twice.
    EventYearFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected while the fragment object itself
    // lives on.
    target.upcommingEventsTitle = null;
    target.swipeRefresh = null;
    target.upcommingEventsList = null;
    target.pastEventsTitle = null;
    target.pastEventsList = null;
    target.noEventNotificationContainer = null;
    target.noEventNotificationText = null;
  }
}
