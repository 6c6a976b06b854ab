/*
 * Supplies a new map fragment subcomponent builder per get call, each an inner object of the tools
 * subcomponent instance this provider holds.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class ToolsSubcomponentMapFragmentBuilderProvider implements Provider<MapFragmentSubcomponent.Builder> {
	final SalamComponentImpl.ToolsSubcomponent toolsSubcomponent;

	ToolsSubcomponentMapFragmentBuilderProvider(SalamComponentImpl.ToolsSubcomponent toolsSubcomponent) {
		this.toolsSubcomponent = toolsSubcomponent;
	}



	@Override
	public MapFragmentSubcomponent.Builder get() {
		return toolsSubcomponent.new MapFragmentSubcomponentBuilderImpl();
	}
}
