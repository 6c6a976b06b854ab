/*
 * Hands out a new ComposeMyDuaFragmentSubcomponent.Builder on every get call. Each builder is
 * created as an inner instance of the held ComposeMyDuaSubcomponentImpl.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class ComposeMyDuaFragmentSubcomponentBuilderProvider implements Provider<ComposeMyDuaFragmentSubcomponent.Builder> {
    final SalamComponentImpl.ComposeMyDuaSubcomponentImpl component;

    ComposeMyDuaFragmentSubcomponentBuilderProvider(SalamComponentImpl.ComposeMyDuaSubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public ComposeMyDuaFragmentSubcomponent.Builder get() {
        // The qualified new binds the builder to this exact enclosing component instance.
        return component.new ComposeMyDuaFragmentSubcomponentBuilderImpl();
    }
}
