/*
 * Returns a new umrah fragment subcomponent builder on every get call, each an inner object of the
 * stored hajj subcomponent instance.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class HajjSubcomponentUmrahFragmentBuilderProvider implements Provider<UmrahFragmentSubcomponent.Builder> {
	final SalamComponentImpl.HajjSubcomponent hajjSubcomponent;

	HajjSubcomponentUmrahFragmentBuilderProvider(SalamComponentImpl.HajjSubcomponent hajjSubcomponent) {
		this.hajjSubcomponent = hajjSubcomponent;
	}



	@Override
	public UmrahFragmentSubcomponent.Builder get() {
		return hajjSubcomponent.new UmrahFragmentSubcomponentBuilderImpl();
	}
}
