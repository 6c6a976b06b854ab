/*
 * Supplies a new profile fragment subcomponent builder per get call; every builder is an inner
 * object of the single navigation module instance this provider holds.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class NavigationModuleProfileFragmentBuilderProvider implements Provider<ProfileFragmentSubcomponent.Builder> {
	final SalamComponentImpl.NavigationModule navigationModule;

	NavigationModuleProfileFragmentBuilderProvider(SalamComponentImpl.NavigationModule navigationModule) {
		this.navigationModule = navigationModule;
	}



	@Override
	public ProfileFragmentSubcomponent.Builder get() {
		return navigationModule.new ProfileFragmentSubcomponentBuilderImpl();
	}
}
