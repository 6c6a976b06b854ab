/*
 * Each get call returns a fresh settings fragment subcomponent builder, created as an inner object
 * of the settings module instance stored at construction.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsModuleSettingsFragmentBuilderProvider implements Provider<SettingsFragmentSubcomponent.Builder> {
	final SalamComponentImpl.SettingsModule settingsModule;

	SettingsModuleSettingsFragmentBuilderProvider(SalamComponentImpl.SettingsModule settingsModule) {
		this.settingsModule = settingsModule;
	}



	@Override
	public SettingsFragmentSubcomponent.Builder get() {
		return settingsModule.new SettingsFragmentSubcomponentBuilderImpl();
	}
}
