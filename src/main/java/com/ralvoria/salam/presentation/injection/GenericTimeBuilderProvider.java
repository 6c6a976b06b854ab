/*
 * Provides GenericTimeSubcomponent builders from a DuaSubcomponent; every get() makes a new
 * GenericTimeBuilder bound to that subcomponent as its enclosing instance.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class GenericTimeBuilderProvider implements Provider<GenericTimeSubcomponent.Builder> {
    final SalamComponentImpl.DuaSubcomponent component;

    GenericTimeBuilderProvider(SalamComponentImpl.DuaSubcomponent component) {
        this.component = component;
    }

    @Override
    public GenericTimeSubcomponent.Builder get() {
        return component.new GenericTimeBuilder();
    }
}
