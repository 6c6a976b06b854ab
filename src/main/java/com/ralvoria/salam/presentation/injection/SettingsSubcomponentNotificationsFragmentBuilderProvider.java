/*
 * Returns a new notifications fragment subcomponent builder on every get call, each bound as an
 * inner object to the settings activity subcomponent instance this provider keeps from
 * construction.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsSubcomponentNotificationsFragmentBuilderProvider implements Provider<NotificationsFragmentSubcomponent.Builder> {
	final SalamComponentImpl.SettingsActivitySubcomponentImpl settingsSubcomponent;

	SettingsSubcomponentNotificationsFragmentBuilderProvider(SalamComponentImpl.SettingsActivitySubcomponentImpl settingsSubcomponent) {
		this.settingsSubcomponent = settingsSubcomponent;
	}



	@Override
	public NotificationsFragmentSubcomponent.Builder get() {
		return settingsSubcomponent.new NotificationsFragmentSubcomponentBuilderImpl();
	}
}
