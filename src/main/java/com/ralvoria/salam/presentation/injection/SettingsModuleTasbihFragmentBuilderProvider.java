/*
 * Returns a new tasbih fragment subcomponent builder on each get call; every builder is an inner
 * object of the settings module instance this provider keeps.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsModuleTasbihFragmentBuilderProvider implements Provider<TasbihFragmentSubcomponent.Builder> {
	final SalamComponentImpl.SettingsModule settingsModule;

	SettingsModuleTasbihFragmentBuilderProvider(SalamComponentImpl.SettingsModule settingsModule) {
		this.settingsModule = settingsModule;
	}



	@Override
	public TasbihFragmentSubcomponent.Builder get() {
		return settingsModule.new TasbihFragmentSubcomponentBuilderImpl();
	}
}
