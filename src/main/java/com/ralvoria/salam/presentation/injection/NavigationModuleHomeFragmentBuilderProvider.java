/*
 * Supplies a fresh home fragment subcomponent builder per get call, each created as an inner
 * object of the navigation module instance stored at construction.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class NavigationModuleHomeFragmentBuilderProvider implements Provider<HomeFragmentSubcomponent.Builder> {
	final SalamComponentImpl.NavigationModule navigationModule;

	NavigationModuleHomeFragmentBuilderProvider(SalamComponentImpl.NavigationModule navigationModule) {
		this.navigationModule = navigationModule;
	}



	@Override
	public HomeFragmentSubcomponent.Builder get() {
		return navigationModule.new HomeFragmentSubcomponentBuilderImpl();
	}
}
