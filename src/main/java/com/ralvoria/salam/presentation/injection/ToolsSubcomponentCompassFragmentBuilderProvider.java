/*
 * Supplies a fresh compass fragment subcomponent builder per get call, each created through the
 * qualified new on the tools subcomponent instance stored at construction.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class ToolsSubcomponentCompassFragmentBuilderProvider implements Provider<CompassFragmentSubcomponent.Builder> {
	final SalamComponentImpl.ToolsSubcomponent toolsSubcomponent;

	ToolsSubcomponentCompassFragmentBuilderProvider(SalamComponentImpl.ToolsSubcomponent toolsSubcomponent) {
		this.toolsSubcomponent = toolsSubcomponent;
	}



	@Override
	public CompassFragmentSubcomponent.Builder get() {
		return toolsSubcomponent.new CompassFragmentSubcomponentBuilderImpl();
	}
}
