/*
 * Dagger members injector that fills MainSettingsFragment.presenter. injectMembers asks the
 * provider for a value on each call and hands it to injectPresenter.
 */
package com.ralvoria.salam.presentation.settings.main_settings;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MainSettingsFragmentMembersInjector implements MembersInjector<MainSettingsFragment> {
	private final Provider<Object> presenterProvider;

	public MainSettingsFragmentMembersInjector(Provider<Object> presenterProvider) {
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<MainSettingsFragment> create(Provider<Object> presenterProvider) {
		return new MainSettingsFragmentMembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(MainSettingsFragment instance) {
		injectPresenter(instance, presenterProvider.get());
	}


	public static void injectPresenter(MainSettingsFragment instance, Object presenter) {
		// The provider is typed Object, so a value that is not a MainSettingsPresenter fails here
		// with ClassCastException.
		instance.presenter = (MainSettingsPresenter) presenter;
	}
}
