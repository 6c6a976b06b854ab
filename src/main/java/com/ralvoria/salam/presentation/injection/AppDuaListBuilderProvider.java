package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class AppDuaListBuilderProvider implements Provider<DuaListSubcomponent.Builder> {
	final AppComponent appComponent;

	AppDuaListBuilderProvider(AppComponent appComponent) {
		this.appComponent = appComponent;
	}



	@Override
	public DuaListSubcomponent.Builder get() {
		// Each call returns a new builder bound to appComponent, never a shared one.
		return appComponent.new DuaListSubcomponentBuilderImpl();
	}
}
