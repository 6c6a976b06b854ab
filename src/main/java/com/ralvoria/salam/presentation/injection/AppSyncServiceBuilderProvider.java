/*
 * Creates a new sync service subcomponent builder on every get call, passing along the app
 * component captured by the constructor.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class AppSyncServiceBuilderProvider implements Provider<SyncServiceSubcomponent.Builder> {
	final SalamComponentImpl appComponent;

	AppSyncServiceBuilderProvider(SalamComponentImpl appComponent) {
		this.appComponent = appComponent;
	}



	@Override
	public SyncServiceSubcomponent.Builder get() {
		return new SyncServiceSubcomponentBuilderImpl(appComponent);
	}
}
