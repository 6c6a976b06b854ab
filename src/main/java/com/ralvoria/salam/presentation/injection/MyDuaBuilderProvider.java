/*
 * Provides MyDuaSubcomponent builders from a DuaSubcomponent; every get() makes a new MyDuaBuilder
 * bound to that subcomponent.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class MyDuaBuilderProvider implements Provider<MyDuaSubcomponent.Builder> {
    final SalamComponentImpl.DuaSubcomponent component;

    MyDuaBuilderProvider(SalamComponentImpl.DuaSubcomponent component) {
        this.component = component;
    }

    @Override
    public MyDuaSubcomponent.Builder get() {
        return component.new MyDuaBuilder();
    }
}
