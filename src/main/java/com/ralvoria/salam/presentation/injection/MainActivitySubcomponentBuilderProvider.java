/*
 * Provides MainActivitySubcomponent builders from SalamComponentImpl; every get() makes a new
 * MainActivitySubcomponentBuilderImpl bound to that component as its enclosing instance.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class MainActivitySubcomponentBuilderProvider implements Provider<MainActivitySubcomponent.Builder> {
    final SalamComponentImpl component;

    MainActivitySubcomponentBuilderProvider(SalamComponentImpl component) {
        this.component = component;
    }

    @Override
    public MainActivitySubcomponent.Builder get() {
        return component.new MainActivitySubcomponentBuilderImpl();
    }
}
