/*
 * Hands out a fresh alarm scheduler service subcomponent builder on each get call. Every builder
 * is tied to the same app component that this provider holds from construction.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class AppAlarmSchedulerServiceBuilderProvider implements Provider<AlarmSchedulerServiceSubcomponent.Builder> {
	final SalamComponentImpl appComponent;

	AppAlarmSchedulerServiceBuilderProvider(SalamComponentImpl appComponent) {
		this.appComponent = appComponent;
	}



	@Override
	public AlarmSchedulerServiceSubcomponent.Builder get() {
		return new AlarmSchedulerServiceSubcomponentBuilderImpl(appComponent);
	}
}
