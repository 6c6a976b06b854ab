package com.ralvoria.salam.presentation.settings.main_settings;

import c.b_2;

public final class MainSettingsFragmentMembersInjector implements b_2<MainSettingsFragment> {

	/**
	 * The presenter arrives as Object and is cast. Anything other than MainSettingsPresenter
	 * throws ClassCastException.
	 */
	public static void injectPresenter(MainSettingsFragment instance, Object presenter) {
		instance.presenter = (MainSettingsPresenter) presenter;
	}
}
