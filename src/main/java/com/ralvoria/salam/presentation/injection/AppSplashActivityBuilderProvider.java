/*
 * Returns a fresh splash activity subcomponent builder per get call, each constructed with the app
 * component this provider keeps.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class AppSplashActivityBuilderProvider implements Provider<SplashActivitySubcomponent.Builder> {
	final SalamComponentImpl appComponent;

	AppSplashActivityBuilderProvider(SalamComponentImpl appComponent) {
		this.appComponent = appComponent;
	}



	@Override
	public SplashActivitySubcomponent.Builder get() {
		return new SplashActivitySubcomponentBuilderImpl(appComponent);
	}
}
