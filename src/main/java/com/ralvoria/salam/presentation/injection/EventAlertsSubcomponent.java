/*
 * Declares the dagger.android injector for EventAlertsActivity, with an abstract Builder that
 * takes the activity and builds the injector.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventAlertsActivity;

import dagger.android.AndroidInjector;

public interface EventAlertsSubcomponent extends AndroidInjector<EventAlertsActivity> {
    abstract class Builder extends AndroidInjector.Builder<EventAlertsActivity> {}
}
