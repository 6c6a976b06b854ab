/*
 * Each get call returns a new dua list subcomponent builder, constructed with the app component
 * passed in at construction.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class AppDuaListBuilderProvider implements Provider<DuaListSubcomponent.Builder> {
	final SalamComponentImpl appComponent;

	AppDuaListBuilderProvider(SalamComponentImpl appComponent) {
		this.appComponent = appComponent;
	}



	@Override
	public DuaListSubcomponent.Builder get() {
		return new DuaListSubcomponentBuilderImpl(appComponent);
	}
}
