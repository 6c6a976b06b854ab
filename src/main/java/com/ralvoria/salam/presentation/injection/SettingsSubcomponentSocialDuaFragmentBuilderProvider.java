/*
 * Each get call constructs a new social dua fragment subcomponent builder, handing it the stored
 * component instance as a constructor argument instead of nesting the builder inside it.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsSubcomponentSocialDuaFragmentBuilderProvider implements Provider<SocialDuaFragmentSubcomponent.Builder> {
	final SalamComponentImpl settingsSubcomponent;

	SettingsSubcomponentSocialDuaFragmentBuilderProvider(SalamComponentImpl settingsSubcomponent) {
		this.settingsSubcomponent = settingsSubcomponent;
	}



	@Override
	public SocialDuaFragmentSubcomponent.Builder get() {
		return new SocialDuaFragmentSubcomponentBuilderImpl(settingsSubcomponent);
	}
}
