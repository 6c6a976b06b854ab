/*
 * Binds the activity's toolbar, toolbar title and list views by resource id through ButterKnife
 * helpers, and clears them again on unbind.
 */
package com.ralvoria.salam.presentation.time.events.event_details.event_alerts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralvoria.salam.R;

public class EventAlertsActivity_ViewBinding implements Unbinder {
  private EventAlertsActivity target;

  @UiThread
  public EventAlertsActivity_ViewBinding(EventAlertsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout change surfaces at bind time.
    target.toolbarTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.eventAlertsList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.eventAlertsList, "field 'eventAlertsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventAlertsActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.eventAlertsList = null;
  }
}
