/*
 * Each get call yields a new news fragment subcomponent builder, built as an inner object of the
 * component instance this provider keeps.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class EventsSubcomponentNewsFragmentBuilderProvider implements Provider<NewsFragmentSubcomponent.Builder> {
	final SalamComponentImpl eventsSubcomponent;

	EventsSubcomponentNewsFragmentBuilderProvider(SalamComponentImpl eventsSubcomponent) {
		this.eventsSubcomponent = eventsSubcomponent;
	}



	@Override
	public NewsFragmentSubcomponent.Builder get() {
		return eventsSubcomponent.new NewsFragmentSubcomponentBuilderImpl();
	}
}
