/*
 * Each get call yields a new moderation fragment subcomponent builder, built through the qualified
 * new on the settings activity subcomponent instance captured at construction, so all builders
 * share it.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsSubcomponentModerationFragmentBuilderProvider implements Provider<ModerationFragmentSubcomponent.Builder> {
	final SalamComponentImpl.SettingsActivitySubcomponentImpl settingsSubcomponent;

	SettingsSubcomponentModerationFragmentBuilderProvider(SalamComponentImpl.SettingsActivitySubcomponentImpl settingsSubcomponent) {
		this.settingsSubcomponent = settingsSubcomponent;
	}



	@Override
	public ModerationFragmentSubcomponent.Builder get() {
		return settingsSubcomponent.new ModerationFragmentSubcomponentBuilderImpl();
	}
}
