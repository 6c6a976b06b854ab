/*
 * Supplies a new events fragment subcomponent builder on every get call; the qualified new ties
 * each builder to the single component instance stored at construction.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class EventsSubcomponentEventsFragmentBuilderProvider implements Provider<EventsFragmentSubcomponent.Builder> {
	final SalamComponentImpl eventsSubcomponent;

	EventsSubcomponentEventsFragmentBuilderProvider(SalamComponentImpl eventsSubcomponent) {
		this.eventsSubcomponent = eventsSubcomponent;
	}



	@Override
	public EventsFragmentSubcomponent.Builder get() {
		return eventsSubcomponent.new EventsFragmentSubcomponentBuilderImpl();
	}
}
