/*
 * Supplies a fresh map fragment subcomponent builder per get call, each created as an inner object
 * of the hajj subcomponent instance this provider holds.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class HajjSubcomponentMapFragmentBuilderProvider implements Provider<MapFragmentSubcomponent.Builder> {
	final SalamComponentImpl.HajjSubcomponent hajjSubcomponent;

	HajjSubcomponentMapFragmentBuilderProvider(SalamComponentImpl.HajjSubcomponent hajjSubcomponent) {
		this.hajjSubcomponent = hajjSubcomponent;
	}



	@Override
	public MapFragmentSubcomponent.Builder get() {
		return hajjSubcomponent.new MapFragmentSubcomponentBuilderImpl();
	}
}
