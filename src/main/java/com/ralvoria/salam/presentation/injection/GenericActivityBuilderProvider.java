/*
 * Provides GenericActivitySubcomponent builders from a DuaSubcomponent; every get() makes a new
 * GenericActivityBuilder bound to that subcomponent as its enclosing instance.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class GenericActivityBuilderProvider implements Provider<GenericActivitySubcomponent.Builder> {
    final SalamComponentImpl.DuaSubcomponent component;

    GenericActivityBuilderProvider(SalamComponentImpl.DuaSubcomponent component) {
        this.component = component;
    }

    @Override
    public GenericActivitySubcomponent.Builder get() {
        return component.new GenericActivityBuilder();
    }
}
