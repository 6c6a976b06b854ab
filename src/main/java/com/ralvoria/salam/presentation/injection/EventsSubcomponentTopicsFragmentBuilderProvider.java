/*
 * Returns a new topics fragment subcomponent builder on each get call, created through the
 * qualified new on the component instance held since construction.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class EventsSubcomponentTopicsFragmentBuilderProvider implements Provider<TopicsFragmentSubcomponent.Builder> {
	final SalamComponentImpl eventsSubcomponent;

	EventsSubcomponentTopicsFragmentBuilderProvider(SalamComponentImpl eventsSubcomponent) {
		this.eventsSubcomponent = eventsSubcomponent;
	}



	@Override
	public TopicsFragmentSubcomponent.Builder get() {
		return eventsSubcomponent.new TopicsFragmentSubcomponentBuilderImpl();
	}
}
