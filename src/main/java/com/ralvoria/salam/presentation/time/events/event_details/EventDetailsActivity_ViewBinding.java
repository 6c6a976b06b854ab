/*
 * Finds every view the activity uses in the given root, assigns each to its field on the activity,
 * and wires three views to debounced click listeners. Required lookups fail fast when an id is
 * missing or has the wrong type, and the error names the quoted field. unbind undoes this once: it
 * clears the target's fields and the click listeners, and a second call throws.
 */
package com.ralvoria.salam.presentation.time.events.event_details;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class EventDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there to detect a repeat call.
   */
  private EventDetailsActivity target;

  /**
   * The click views are kept so unbind can detach their listeners after the target's fields are
   * cleared.
   */
  private View addStartView;

  private View minusEndView;

  private View alertButtonView;

  @UiThread
  public EventDetailsActivity_ViewBinding(final EventDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.eventImage = Utils.findRequiredViewAsType(source, R.id.eventImage, "field 'eventImage'", ImageView.class);
    target.eventDescription = Utils.findRequiredViewAsType(source, R.id.eventDescription, "field 'eventDescription'", TextView.class);
    // Views with a click method are fetched untyped first, so one reference serves the typed
    // field, the kept click view and the listener.
    view = Utils.findRequiredView(source, R.id.addStart, "field 'addStart' and method 'addStartClick'");
        target.addStart = Utils.castView(view, R.id.addStart, "field 'addStart'", ImageButton.class);
        addStartView = view;
        // The listener calls the target's addStartClick when tapped.
        view.setOnClickListener(new AddStartClickListener(this, target));
    target.addEnd = Utils.findRequiredViewAsType(source, R.id.addEnd, "field 'addEnd'", ImageButton.class);
    target.minusStart = Utils.findRequiredViewAsType(source, R.id.minusStart, "field 'minusStart'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.minusEnd, "field 'minusEnd' and method 'minusEndClick'");
        target.minusEnd = Utils.castView(view, R.id.minusEnd, "field 'minusEnd'", ImageButton.class);
        minusEndView = view;
        // The listener calls the target's minusEndClick when tapped.
        view.setOnClickListener(new MinusEndClickListener(this, target));
    target.startDayAh = Utils.findRequiredViewAsType(source, R.id.startDayAh, "field 'startDayAh'", TextView.class);
    target.endDayAh = Utils.findRequiredViewAsType(source, R.id.endDayAh, "field 'endDayAh'", TextView.class);
    target.startDayCe = Utils.findRequiredViewAsType(source, R.id.startDayCe, "field 'startDayCe'", TextView.class);
    target.endDayCe = Utils.findRequiredViewAsType(source, R.id.endDayCe, "field 'endDayCe'", TextView.class);
    target.daysValue = Utils.findRequiredViewAsType(source, R.id.daysValue, "field 'daysValue'", TextView.class);
    target.hoursValue = Utils.findRequiredViewAsType(source, R.id.hoursValue, "field 'hoursValue'", TextView.class);
    target.minutesValue = Utils.findRequiredViewAsType(source, R.id.minutesValue, "field 'minutesValue'", TextView.class);
    target.secondsValue = Utils.findRequiredViewAsType(source, R.id.secondsValue, "field 'secondsValue'", TextView.class);
    target.addToCalendarSwitch = Utils.findRequiredViewAsType(source, R.id.addToCalendarSwitch, "field 'addToCalendarSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.alertButton, "field 'alertButton' and method 'alertButtonClick'");
        target.alertButton = Utils.castView(view, R.id.alertButton, "field 'alertButton'", LinearLayout.class);
        alertButtonView = view;
        // The listener calls the target's alertButtonClick when tapped.
        view.setOnClickListener(new AlertButtonClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EventDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else so a second unbind hits the check above.
        this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.eventImage = null;
    target.eventDescription = null;
    target.addStart = null;
    target.addEnd = null;
    target.minusStart = null;
    target.minusEnd = null;
    target.startDayAh = null;
    target.endDayAh = null;
    target.startDayCe = null;
    target.endDayCe = null;
    target.daysValue = null;
    target.hoursValue = null;
    target.minutesValue = null;
    target.secondsValue = null;
    target.addToCalendarSwitch = null;
    target.alertButton = null;

    // The listeners hold the activity, so they are detached before the kept views are released.
    addStartView.setOnClickListener(null);
    addStartView = null;
    minusEndView.setOnClickListener(null);
    minusEndView = null;
    alertButtonView.setOnClickListener(null);
    alertButtonView = null;
  }
}
