/*
 * Returns a new tasbih fragment subcomponent builder on each get call, built through the qualified
 * new on the navigation module instance captured at construction.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class NavigationModuleTasbihFragmentBuilderProvider implements Provider<TasbihFragmentSubcomponent.Builder> {
	final SalamComponentImpl.NavigationModule navigationModule;

	NavigationModuleTasbihFragmentBuilderProvider(SalamComponentImpl.NavigationModule navigationModule) {
		this.navigationModule = navigationModule;
	}



	@Override
	public TasbihFragmentSubcomponent.Builder get() {
		return navigationModule.new TasbihFragmentSubcomponentBuilderImpl();
	}
}
