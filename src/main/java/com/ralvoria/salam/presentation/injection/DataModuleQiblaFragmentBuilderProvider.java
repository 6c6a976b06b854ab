/*
 * Supplies a fresh qibla fragment subcomponent builder per get call, each an inner instance of the
 * stored data module object.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class DataModuleQiblaFragmentBuilderProvider implements Provider<QiblaFragmentSubcomponent.Builder> {
	final SalamComponentImpl.DataModule dataModule;

	DataModuleQiblaFragmentBuilderProvider(SalamComponentImpl.DataModule dataModule) {
		this.dataModule = dataModule;
	}



	@Override
	public QiblaFragmentSubcomponent.Builder get() {
		return dataModule.new QiblaFragmentSubcomponentBuilderImpl();
	}
}
