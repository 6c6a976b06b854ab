/*
 * Returns a new daylight saving time fragment subcomponent builder on each get call; the qualified
 * new binds every builder to the one data module instance held here.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class DataModuleDaylightSavingTimeFragmentBuilderProvider implements Provider<DaylightSavingTimeFragmentSubcomponent.Builder> {
	final SalamComponentImpl.DataModule dataModule;

	DataModuleDaylightSavingTimeFragmentBuilderProvider(SalamComponentImpl.DataModule dataModule) {
		this.dataModule = dataModule;
	}



	@Override
	public DaylightSavingTimeFragmentSubcomponent.Builder get() {
		return dataModule.new DaylightSavingTimeFragmentSubcomponentBuilderImpl();
	}
}
