/*
 * Returns a new guide fragment subcomponent builder on every get call; the qualified new binds
 * each builder to the tools subcomponent instance captured by the constructor.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class ToolsSubcomponentGuideFragmentBuilderProvider implements Provider<GuideFragmentSubcomponent.Builder> {
	final SalamComponentImpl.ToolsSubcomponent toolsSubcomponent;

	ToolsSubcomponentGuideFragmentBuilderProvider(SalamComponentImpl.ToolsSubcomponent toolsSubcomponent) {
		this.toolsSubcomponent = toolsSubcomponent;
	}



	@Override
	public GuideFragmentSubcomponent.Builder get() {
		return toolsSubcomponent.new GuideFragmentSubcomponentBuilderImpl();
	}
}
