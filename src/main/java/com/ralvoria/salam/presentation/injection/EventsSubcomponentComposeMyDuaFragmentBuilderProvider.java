/*
 * Returns a new compose my dua fragment subcomponent builder on each get call, created through the
 * qualified new as an inner object of the held component instance.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class EventsSubcomponentComposeMyDuaFragmentBuilderProvider implements Provider<ComposeMyDuaFragmentSubcomponent.Builder> {
	final SalamComponentImpl eventsSubcomponent;

	EventsSubcomponentComposeMyDuaFragmentBuilderProvider(SalamComponentImpl eventsSubcomponent) {
		this.eventsSubcomponent = eventsSubcomponent;
	}



	@Override
	public ComposeMyDuaFragmentSubcomponent.Builder get() {
		return eventsSubcomponent.new ComposeMyDuaFragmentSubcomponentBuilderImpl();
	}
}
