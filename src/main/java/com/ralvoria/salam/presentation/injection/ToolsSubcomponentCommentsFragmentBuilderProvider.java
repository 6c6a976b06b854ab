/*
 * Returns a new comments fragment subcomponent builder on each get call, every one an inner object
 * of the single tools subcomponent instance held here.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class ToolsSubcomponentCommentsFragmentBuilderProvider implements Provider<CommentsFragmentSubcomponent.Builder> {
	final SalamComponentImpl.ToolsSubcomponent toolsSubcomponent;

	ToolsSubcomponentCommentsFragmentBuilderProvider(SalamComponentImpl.ToolsSubcomponent toolsSubcomponent) {
		this.toolsSubcomponent = toolsSubcomponent;
	}



	@Override
	public CommentsFragmentSubcomponent.Builder get() {
		return toolsSubcomponent.new CommentsFragmentSubcomponentBuilderImpl();
	}
}
