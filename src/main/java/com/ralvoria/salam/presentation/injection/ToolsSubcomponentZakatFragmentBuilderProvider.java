/*
 * Each get call returns a fresh zakat fragment subcomponent builder, created as an inner object of
 * the one tools subcomponent instance stored at construction.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class ToolsSubcomponentZakatFragmentBuilderProvider implements Provider<ZakatFragmentSubcomponent.Builder> {
	final SalamComponentImpl.ToolsSubcomponent toolsSubcomponent;

	ToolsSubcomponentZakatFragmentBuilderProvider(SalamComponentImpl.ToolsSubcomponent toolsSubcomponent) {
		this.toolsSubcomponent = toolsSubcomponent;
	}



	@Override
	public ZakatFragmentSubcomponent.Builder get() {
		return toolsSubcomponent.new ZakatFragmentSubcomponentBuilderImpl();
	}
}
