/*
 * Returns a new calendar fragment subcomponent builder on each get call; the qualified new makes
 * every builder an inner object of the one navigation module instance held here.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class NavigationModuleCalendarFragmentBuilderProvider implements Provider<CalendarFragmentSubcomponent.Builder> {
	final SalamComponentImpl.NavigationModule navigationModule;

	NavigationModuleCalendarFragmentBuilderProvider(SalamComponentImpl.NavigationModule navigationModule) {
		this.navigationModule = navigationModule;
	}



	@Override
	public CalendarFragmentSubcomponent.Builder get() {
		return navigationModule.new CalendarFragmentSubcomponentBuilderImpl();
	}
}
