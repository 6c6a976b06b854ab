/*
 * Returns a fresh event year fragment subcomponent builder per get call, each created as an inner
 * object of the component instance this provider holds.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class EventsSubcomponentEventYearFragmentBuilderProvider implements Provider<EventYearFragmentSubcomponent.Builder> {
	final SalamComponentImpl eventsSubcomponent;

	EventsSubcomponentEventYearFragmentBuilderProvider(SalamComponentImpl eventsSubcomponent) {
		this.eventsSubcomponent = eventsSubcomponent;
	}



	@Override
	public EventYearFragmentSubcomponent.Builder get() {
		return eventsSubcomponent.new EventYearFragmentSubcomponentBuilderImpl();
	}
}
