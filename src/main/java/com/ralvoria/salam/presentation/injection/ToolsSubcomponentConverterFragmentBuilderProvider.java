/*
 * Each get call yields a new converter fragment subcomponent builder, built as an inner object of
 * the tools subcomponent instance this provider keeps, so all builders share it.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class ToolsSubcomponentConverterFragmentBuilderProvider implements Provider<ConverterFragmentSubcomponent.Builder> {
	final SalamComponentImpl.ToolsSubcomponent toolsSubcomponent;

	ToolsSubcomponentConverterFragmentBuilderProvider(SalamComponentImpl.ToolsSubcomponent toolsSubcomponent) {
		this.toolsSubcomponent = toolsSubcomponent;
	}



	@Override
	public ConverterFragmentSubcomponent.Builder get() {
		return toolsSubcomponent.new ConverterFragmentSubcomponentBuilderImpl();
	}
}
