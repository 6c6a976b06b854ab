/*
 * Binds the three views of one alert row in the alerts list: the title text, the status icon and
 * the clickable root layout. unbind later sets those fields back to null.
 */
package com.ralvoria.salam.presentation.time.events.event_details.event_alerts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ralvoria.salam.R;

public class EventAlertsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventAlertsAdapter.ViewHolder target;

  @UiThread
  public EventAlertsAdapter$ViewHolder_ViewBinding(EventAlertsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the row layout lacks the id or holds a view of another type, so
    // every field is non-null after construction.
    target.eventAlertOptionTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.eventAlertOptionTitle, "field 'eventAlertOptionTitle'", TextView.class);
    target.prayerNotificationStatusIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.prayerNotificationStatusIcon, "field 'prayerNotificationStatusIcon'", ImageView.class);
    target.rootLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventAlertsAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields, so any later unbind fails with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventAlertOptionTitle = null;
    target.prayerNotificationStatusIcon = null;
    target.rootLayout = null;
  }
}
