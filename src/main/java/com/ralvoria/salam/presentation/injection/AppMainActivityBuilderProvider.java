/*
 * Supplies a new main activity subcomponent builder on every get call, each built around the
 * single app component this provider holds.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class AppMainActivityBuilderProvider implements Provider<MainActivitySubcomponent.Builder> {
	final SalamComponentImpl appComponent;

	AppMainActivityBuilderProvider(SalamComponentImpl appComponent) {
		this.appComponent = appComponent;
	}



	@Override
	public MainActivitySubcomponent.Builder get() {
		return new MainActivitySubcomponentBuilderImpl(appComponent);
	}
}
