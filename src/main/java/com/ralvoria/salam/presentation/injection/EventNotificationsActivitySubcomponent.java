/*
 * Dagger Android injector contract for EventNotificationsActivity, created through the nested
 * builder.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity.EventNotificationsActivity;

import dagger.android.AndroidInjector;

public interface EventNotificationsActivitySubcomponent
extends AndroidInjector<EventNotificationsActivity>
{


    /**
     * The activity is seeded into the builder before build() returns the injector.
     */
    abstract class Builder
            extends AndroidInjector.Builder<EventNotificationsActivity> {
    }
}
