/*
 * Each get call returns a fresh qibla fragment subcomponent builder, created as an inner object of
 * the navigation module instance stored here.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class NavigationModuleQiblaFragmentBuilderProvider implements Provider<QiblaFragmentSubcomponent.Builder> {
	final SalamComponentImpl.NavigationModule navigationModule;

	NavigationModuleQiblaFragmentBuilderProvider(SalamComponentImpl.NavigationModule navigationModule) {
		this.navigationModule = navigationModule;
	}



	@Override
	public QiblaFragmentSubcomponent.Builder get() {
		return navigationModule.new QiblaFragmentSubcomponentBuilderImpl();
	}
}
