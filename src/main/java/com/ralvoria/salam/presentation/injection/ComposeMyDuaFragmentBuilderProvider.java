/*
 * Supplies ComposeMyDuaFragmentSubcomponent builders from a DuaSubcomponent; every get() makes a
 * new ComposeMyDuaFragmentBuilder whose enclosing instance is that subcomponent.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class ComposeMyDuaFragmentBuilderProvider implements Provider<ComposeMyDuaFragmentSubcomponent.Builder> {
    final SalamComponentImpl.DuaSubcomponent component;

    ComposeMyDuaFragmentBuilderProvider(SalamComponentImpl.DuaSubcomponent component) {
        this.component = component;
    }

    @Override
    public ComposeMyDuaFragmentSubcomponent.Builder get() {
        return component.new ComposeMyDuaFragmentBuilder();
    }
}
