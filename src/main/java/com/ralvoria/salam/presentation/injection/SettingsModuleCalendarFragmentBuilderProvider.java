/*
 * Supplies a fresh calendar fragment subcomponent builder per get call, each bound through the
 * qualified new to the settings module instance stored at construction.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsModuleCalendarFragmentBuilderProvider implements Provider<CalendarFragmentSubcomponent.Builder> {
	final SalamComponentImpl.SettingsModule settingsModule;

	SettingsModuleCalendarFragmentBuilderProvider(SalamComponentImpl.SettingsModule settingsModule) {
		this.settingsModule = settingsModule;
	}



	@Override
	public CalendarFragmentSubcomponent.Builder get() {
		return settingsModule.new CalendarFragmentSubcomponentBuilderImpl();
	}
}
