/*
 * Declares the dagger.android injector for EventDetailsActivity, with an abstract Builder that
 * takes the activity and builds the injector.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.time.events.event_details.EventDetailsActivity;

import dagger.android.AndroidInjector;

public interface EventDetailsSubcomponent
    extends AndroidInjector<EventDetailsActivity> {
  abstract class Builder extends AndroidInjector.Builder<EventDetailsActivity> {}
}
