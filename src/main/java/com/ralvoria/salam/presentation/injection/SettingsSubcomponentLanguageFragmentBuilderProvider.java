/*
 * Supplies a fresh language fragment subcomponent builder per get call, each created as an inner
 * object of the one settings activity subcomponent instance this provider stores.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsSubcomponentLanguageFragmentBuilderProvider implements Provider<LanguageFragmentSubcomponent.Builder> {
	final SalamComponentImpl.SettingsActivitySubcomponentImpl settingsSubcomponent;

	SettingsSubcomponentLanguageFragmentBuilderProvider(SalamComponentImpl.SettingsActivitySubcomponentImpl settingsSubcomponent) {
		this.settingsSubcomponent = settingsSubcomponent;
	}



	@Override
	public LanguageFragmentSubcomponent.Builder get() {
		return settingsSubcomponent.new LanguageFragmentSubcomponentBuilderImpl();
	}
}
