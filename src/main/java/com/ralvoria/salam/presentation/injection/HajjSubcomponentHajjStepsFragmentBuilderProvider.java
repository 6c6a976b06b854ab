/*
 * Returns a new hajj steps fragment subcomponent builder on each get call; every builder is an
 * inner object of the one hajj subcomponent instance stored here.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class HajjSubcomponentHajjStepsFragmentBuilderProvider implements Provider<HajjStepsFragmentSubcomponent.Builder> {
	final SalamComponentImpl.HajjSubcomponent hajjSubcomponent;

	HajjSubcomponentHajjStepsFragmentBuilderProvider(SalamComponentImpl.HajjSubcomponent hajjSubcomponent) {
		this.hajjSubcomponent = hajjSubcomponent;
	}



	@Override
	public HajjStepsFragmentSubcomponent.Builder get() {
		return hajjSubcomponent.new HajjStepsFragmentSubcomponentBuilderImpl();
	}
}
