/*
 * Supplies a new messaging service subcomponent builder on each get call. Each builder receives
 * the app component stored at construction, so all builders share it.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class AppSalamFirebaseMessagingServiceBuilderProvider implements Provider<SalamFirebaseMessagingServiceSubcomponent.Builder> {
	final SalamComponentImpl appComponent;

	AppSalamFirebaseMessagingServiceBuilderProvider(SalamComponentImpl appComponent) {
		this.appComponent = appComponent;
	}



	@Override
	public SalamFirebaseMessagingServiceSubcomponent.Builder get() {
		return new SalamFirebaseMessagingServiceSubcomponentBuilderImpl(appComponent);
	}
}
