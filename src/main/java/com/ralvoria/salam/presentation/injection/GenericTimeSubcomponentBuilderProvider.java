/*
 * Returns a new GenericTimeSubcomponent.Builder on every get call. Each builder is an inner
 * instance of the held ComposeMyDuaSubcomponentImpl.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class GenericTimeSubcomponentBuilderProvider implements Provider<GenericTimeSubcomponent.Builder> {
    final SalamComponentImpl.ComposeMyDuaSubcomponentImpl component;

    GenericTimeSubcomponentBuilderProvider(SalamComponentImpl.ComposeMyDuaSubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public GenericTimeSubcomponent.Builder get() {
        return component.new GenericTimeSubcomponentBuilderImpl();
    }
}
