/*
 * Each get call yields a new event year fragment subcomponent builder, created as an inner object
 * of the settings module instance this provider keeps.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsModuleEventYearFragmentBuilderProvider implements Provider<EventYearFragmentSubcomponent.Builder> {
	final SalamComponentImpl.SettingsModule settingsModule;

	SettingsModuleEventYearFragmentBuilderProvider(SalamComponentImpl.SettingsModule settingsModule) {
		this.settingsModule = settingsModule;
	}



	@Override
	public EventYearFragmentSubcomponent.Builder get() {
		return settingsModule.new EventYearFragmentSubcomponentBuilderImpl();
	}
}
