/*
 * Each get call yields a new mosques fragment subcomponent builder, built through the qualified
 * new on the navigation module instance this provider keeps.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class NavigationModuleMosquesFragmentBuilderProvider implements Provider<MosquesFragmentSubcomponent.Builder> {
	final SalamComponentImpl.NavigationModule navigationModule;

	NavigationModuleMosquesFragmentBuilderProvider(SalamComponentImpl.NavigationModule navigationModule) {
		this.navigationModule = navigationModule;
	}



	@Override
	public MosquesFragmentSubcomponent.Builder get() {
		return navigationModule.new MosquesFragmentSubcomponentBuilderImpl();
	}
}
