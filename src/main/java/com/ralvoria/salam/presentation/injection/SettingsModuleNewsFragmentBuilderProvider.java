/*
 * Supplies a new news fragment subcomponent builder per get call, built through the qualified new
 * on the settings module instance held here.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsModuleNewsFragmentBuilderProvider implements Provider<NewsFragmentSubcomponent.Builder> {
	final SalamComponentImpl.SettingsModule settingsModule;

	SettingsModuleNewsFragmentBuilderProvider(SalamComponentImpl.SettingsModule settingsModule) {
		this.settingsModule = settingsModule;
	}



	@Override
	public NewsFragmentSubcomponent.Builder get() {
		return settingsModule.new NewsFragmentSubcomponentBuilderImpl();
	}
}
