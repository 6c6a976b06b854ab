/*
 * Each get call constructs a new dua fragment subcomponent builder, passing it the stored
 * component instance rather than nesting the builder inside that instance.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class EventsSubcomponentDuaFragmentBuilderProvider implements Provider<DuaFragmentSubcomponent.Builder> {
	final SalamComponentImpl eventsSubcomponent;

	EventsSubcomponentDuaFragmentBuilderProvider(SalamComponentImpl eventsSubcomponent) {
		this.eventsSubcomponent = eventsSubcomponent;
	}



	@Override
	public DuaFragmentSubcomponent.Builder get() {
		return new DuaFragmentSubcomponentBuilderImpl(eventsSubcomponent);
	}
}
