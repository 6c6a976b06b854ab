/*
 * Returns a new events fragment subcomponent builder on every get call, each an inner object of
 * the one settings module instance captured by the constructor.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsModuleEventsFragmentBuilderProvider implements Provider<EventsFragmentSubcomponent.Builder> {
	final SalamComponentImpl.SettingsModule settingsModule;

	SettingsModuleEventsFragmentBuilderProvider(SalamComponentImpl.SettingsModule settingsModule) {
		this.settingsModule = settingsModule;
	}



	@Override
	public EventsFragmentSubcomponent.Builder get() {
		return settingsModule.new EventsFragmentSubcomponentBuilderImpl();
	}
}
