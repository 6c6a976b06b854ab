/*
 * Returns a new athan fragment subcomponent builder on each get call, every one created as an
 * inner object of the settings module instance held here.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsModuleAthanFragmentBuilderProvider implements Provider<AthanFragmentSubcomponent.Builder> {
	final SalamComponentImpl.SettingsModule settingsModule;

	SettingsModuleAthanFragmentBuilderProvider(SalamComponentImpl.SettingsModule settingsModule) {
		this.settingsModule = settingsModule;
	}



	@Override
	public AthanFragmentSubcomponent.Builder get() {
		return settingsModule.new AthanFragmentSubcomponentBuilderImpl();
	}
}
