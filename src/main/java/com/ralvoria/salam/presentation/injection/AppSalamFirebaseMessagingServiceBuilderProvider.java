package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class AppSalamFirebaseMessagingServiceBuilderProvider implements Provider<SalamFirebaseMessagingServiceSubcomponent.Builder> {
	final AppComponent appComponent;

	AppSalamFirebaseMessagingServiceBuilderProvider(AppComponent appComponent) {
		this.appComponent = appComponent;
	}



	@Override
	public SalamFirebaseMessagingServiceSubcomponent.Builder get() {
		// Each call returns a new builder bound to appComponent; a null appComponent throws
		// NullPointerException.
		return appComponent.new SalamFirebaseMessagingServiceSubcomponentBuilderImpl();
	}
}
