/*
 * Provides MainActivitySubcomponent builders from a DuaSubcomponent; every get() makes a new
 * MainActivityBuilder bound to that subcomponent as its enclosing instance.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class MainActivityBuilderProvider implements Provider<MainActivitySubcomponent.Builder> {
    final SalamComponentImpl.DuaSubcomponent component;

    MainActivityBuilderProvider(SalamComponentImpl.DuaSubcomponent component) {
        this.component = component;
    }

    @Override
    public MainActivitySubcomponent.Builder get() {
        return component.new MainActivityBuilder();
    }
}
