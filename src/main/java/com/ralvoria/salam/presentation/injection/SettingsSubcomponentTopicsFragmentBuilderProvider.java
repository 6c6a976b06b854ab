/*
 * Supplies a new topics fragment subcomponent builder per get call, each created as an inner
 * object of the settings activity subcomponent instance stored at construction.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsSubcomponentTopicsFragmentBuilderProvider implements Provider<TopicsFragmentSubcomponent.Builder> {
	final SalamComponentImpl.SettingsActivitySubcomponentImpl settingsSubcomponent;

	SettingsSubcomponentTopicsFragmentBuilderProvider(SalamComponentImpl.SettingsActivitySubcomponentImpl settingsSubcomponent) {
		this.settingsSubcomponent = settingsSubcomponent;
	}



	@Override
	public TopicsFragmentSubcomponent.Builder get() {
		return settingsSubcomponent.new TopicsFragmentSubcomponentBuilderImpl();
	}
}
