/*
 * Returns a new comments fragment subcomponent builder on each get call; the qualified new makes
 * every builder an inner object of the settings activity subcomponent instance held since
 * construction.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsSubcomponentCommentsFragmentBuilderProvider implements Provider<CommentsFragmentSubcomponent.Builder> {
	final SalamComponentImpl.SettingsActivitySubcomponentImpl settingsSubcomponent;

	SettingsSubcomponentCommentsFragmentBuilderProvider(SalamComponentImpl.SettingsActivitySubcomponentImpl settingsSubcomponent) {
		this.settingsSubcomponent = settingsSubcomponent;
	}



	@Override
	public CommentsFragmentSubcomponent.Builder get() {
		return settingsSubcomponent.new CommentsFragmentSubcomponentBuilderImpl();
	}
}
